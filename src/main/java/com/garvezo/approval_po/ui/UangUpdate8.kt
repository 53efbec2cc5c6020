package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class UangUpdate8(
    private val order:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(p1: Double) {
        // Dropped when no item is selected; a new wrapper is assigned so observers are notified.
        order.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            // The value is narrowed to Float; every detail equal to the captured one is updated,
            // none if the list changed.
            detailsnew.replaceAll { if (it == detail) it.copy(disc2 = p1.toFloat()) else it }
            order.vm.selectedItem.value =
                PurchaseOrderWithDetail(purchaseOrder=purchaseOrder,details = detailsnew)
        }
    }
}
