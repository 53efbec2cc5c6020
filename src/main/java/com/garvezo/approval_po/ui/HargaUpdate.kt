/*
 * Callback that sets harga on one order line and reassigns the view model's selected order with
 * the updated list.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class HargaUpdate(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(nilai: Double) {
        fragment.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            // harga keeps the Double as given, unlike the disc fields, which are narrowed to
            // Float.
            detailsnew.replaceAll { if (it == detail) it.copy(harga = nilai) else it }
            fragment.vm.selectedItem.value = PurchaseOrderWithDetail(purchaseOrder= purchaseOrder,details=detailsnew)
        }
    }
}
