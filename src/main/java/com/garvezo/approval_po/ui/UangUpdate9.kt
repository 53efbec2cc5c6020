package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class UangUpdate9(
    private val order:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(p1: Double) {
        order.vm.selectedItem.value?.let { (purchaseOrder, _) ->
            val detailsnew = details.toMutableList()
            // id -1 marks a detail that is appended instead of replaced
            if (detail.id == -1L)
                // Appending each time means saving twice for the same id -1 detail adds two
                // entries rather than one.
                detailsnew.add(detail.copy(sgst = p1.toFloat()))
            else
                detailsnew.replaceAll { if (it == detail) it.copy(sgst = p1.toFloat()) else it }
            // The whole wrapper is replaced, so observers see the change; the value is narrowed to
            // Float before storing.
            order.vm.selectedItem.value = PurchaseOrderWithDetail(purchaseOrder=purchaseOrder,details = detailsnew)
        }
    }
}
