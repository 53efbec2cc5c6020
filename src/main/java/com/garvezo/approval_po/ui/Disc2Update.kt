/*
 * Callback that writes a new disc2 value into one order line and stores the rebuilt order in the
 * view model's selected item.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class Disc2Update(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(nilai: Double) {
        // Does nothing while no item is selected. Only the purchase order comes from the current
        // value; the details come from the captured list.
        fragment.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            detailsnew.replaceAll { if (it == detail) it.copy(disc2 = nilai.toFloat()) else it }
            fragment.vm.selectedItem.value =
                PurchaseOrderWithDetail(purchaseOrder=purchaseOrder,details = detailsnew)
        }
    }
}
