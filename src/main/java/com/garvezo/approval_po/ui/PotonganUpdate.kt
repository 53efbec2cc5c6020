/*
 * Writes a new potongan amount into the order line equal to detail and reassigns the selected
 * order in the view model.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

class PotonganUpdate(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):(Double)->Unit {
    override fun invoke(nilai: Double) {
        // The destructuring takes only the first component of the selected value, and a null value
        // skips the update.
        fragment.vm.selectedItem.value?.let { (purchaseOrder) ->
            val detailsnew = details.toMutableList()
            detailsnew.replaceAll { if (it == detail) it.copy(potongan = nilai) else it }
            fragment.vm.selectedItem.value =
                PurchaseOrderWithDetail(purchaseOrder= purchaseOrder,details = detailsnew)
        }
    }
}
