/*
 * Receives the answer to the delete confirmation and, only when it is true, asks fragment.vm to
 * delete the detail by its id.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail

internal class FragmentDaftarPurchaseOrderHapusDetailConfirmed(
    private val fragment: FragmentDaftarPurchaseOrder,
    private val purchaseOrderDetail: PurchaseOrderDetail
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        // A false answer does nothing.
        if (confirmed) {
            fragment.vm.hapusDetail(purchaseOrderDetail.id)
        }
    }
}
