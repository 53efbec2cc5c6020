/*
 * Sets a new quantity on the matching line of the selected purchase order and republishes the
 * details list; with no selected item nothing changes.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail

class QtyUpdate(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : (Double) -> Unit {
    override fun invoke(nominal: Double) {
        val currentItem = fragment.vm.selectedItem.value ?: return
        // toLong truncates toward zero, so 3.9 becomes 3.
        val qtyBaru = nominal.toLong()

        val updatedDetails = details.map {
            if (it == detail) {
                // only qty takes the new value
                it.copy(
                    qty = qtyBaru,
                )
            } else {
                it
            }
        }
        fragment.vm.selectedItem.value = currentItem.copy(details = updatedDetails)
    }
}
