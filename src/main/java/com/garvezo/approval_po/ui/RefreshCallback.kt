package com.garvezo.approval_po.ui

import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic

class RefreshCallback(
    private val order: FragmentDaftarPurchaseOrder,
    private val b: FragmentDaftarPurchaseOrderBinding
) : (Boolean, String) -> Unit {
    override fun invoke(bl: Boolean, msg: String) {
        // Loading is cleared first so the dialog closes on both success and failure.
        order.loadingVm.setValue(false)
        if (bl) {
            // The list is rebuilt and the selection cleared, so the menu needs a new selection
            // before it can act again.
            order.setupDaftar(b, "")
            order.vm.selectedItem.value = null
        } else {
            Logic.info(msg, order.requireActivity())
        }
    }
}
