package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class UangUpdate7(
    private val order:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(p1: Double) {
        // Nothing happens with no selected item; the purchase order is kept and only details are
        // replaced.
        order.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            // The Double from the dialog is narrowed to Float, so values may lose precision, e.g.
            // 0.1 is stored as about 0.100000001.
            detailsnew.replaceAll { if (it == detail) it.copy(disc1 = p1.toFloat()) else it }
            order.vm.selectedItem.value =
                PurchaseOrderWithDetail(purchaseOrder = purchaseOrder, details = detailsnew)
        }
    }
}
