/*
 * Replaces disc3 on the matching order line with the entered number and republishes the selected
 * order.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class Disc3Update(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(nilai: Double) {
        fragment.vm.selectedItem.value?.let { (purchaseOrder, _) ->
            val detailsnew = details.toMutableList()
            // If no entry equals detail, the list is unchanged but is still republished as a new
            // object.
            detailsnew.replaceAll { if (it == detail) it.copy(disc3 = nilai.toFloat()) else it }
            fragment.vm.selectedItem.value = PurchaseOrderWithDetail(purchaseOrder=purchaseOrder,details = detailsnew)
        }
    }
}
