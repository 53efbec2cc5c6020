/*
 * Answer handler for the delete confirmation: only a yes asks the view model to delete this order,
 * with HapusCallback getting the result; no does nothing.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding

class HapusConfirm(
    private val fragment: FragmentDaftarPurchaseOrder,
    private val purchaseOrderId: Long,
    private val b: FragmentDaftarPurchaseOrderBinding
) : (Boolean) -> Unit {
    override fun invoke(yes: Boolean) {
        if (yes) {
            fragment.vm.hapus(purchaseOrderId, HapusCallback(fragment, b ))
        }
    }
}
