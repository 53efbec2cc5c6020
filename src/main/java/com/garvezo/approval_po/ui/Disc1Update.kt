/*
 * Callback that sets disc1 on one captured order line and republishes the selected order through
 * the view model.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class Disc1Update(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(nilai: Double) {
        fragment.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            // Every entry equal to detail is copied with nilai as a Float. For example, with [A,
            // B] and detail equal to B, 5.0 yields [A, B with disc1 5.0f].
            detailsnew.replaceAll { if (it == detail) it.copy(disc1 = nilai.toFloat()) else it }
            fragment.vm.selectedItem.value =
                PurchaseOrderWithDetail(purchaseOrder = purchaseOrder, details = detailsnew)
        }
    }
}
