/*
 * Writes a price picked in the money dialog onto the matching line of the selected purchase order
 * and republishes the list through the view model.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail

class SetNominalFromUang(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : (Double) -> Unit {
    override fun invoke(hargaBaru: Double) {
        val currentItem = fragment.vm.selectedItem.value ?: return

        // Every entry of the captured details equal to detail is replaced, and the rest are kept
        // as they are.
        val updatedDetails = details.map {
            if (it == detail) {
                // A chosen price replaces harga on the matched line and keeps its other fields.
                it.copy(
                    harga = hargaBaru,
                )
            } else {
                it
            }
        }
        fragment.vm.selectedItem.value = currentItem.copy(details = updatedDetails)
    }
}
