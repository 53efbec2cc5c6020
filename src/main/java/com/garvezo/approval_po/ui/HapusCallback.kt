package com.garvezo.approval_po.ui

import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic

class HapusCallback(
    private val order: FragmentDaftarPurchaseOrder,
    private val b: FragmentDaftarPurchaseOrderBinding
) : (Boolean, String) -> Unit {
    /**
     * Loading is left unchanged here, since deletion never set it.
     */
    override fun invoke(bl: Boolean, msg: String) {
        if (bl) {
            // After deletion the list reloads and the selection is cleared, so the deleted id is
            // no longer offered in the menu.
            order.setupDaftar(b, "")
            order.vm.selectedItem.value = null
        } else {
            Logic.info(msg, order.requireActivity())
        }
    }
}
