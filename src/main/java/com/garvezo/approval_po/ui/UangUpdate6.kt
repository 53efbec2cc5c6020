package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class UangUpdate6(
    private val order:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(p1: Double) {
        // Without a selected item the update is dropped; a fresh wrapper is assigned so observers
        // see the change.
        order.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            // Every detail equal to the captured one gets the new discount as a Double; an edited
            // list since capture leaves nothing matched.
            detailsnew.replaceAll { if (it == detail) it.copy(potongan = p1) else it }
            order.vm.selectedItem.value =
                PurchaseOrderWithDetail(purchaseOrder= purchaseOrder,details = detailsnew)
        }
    }
}
