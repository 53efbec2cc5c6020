/*
 * Handles the result of a delete: on success it reloads the unfiltered list and clears the
 * selected order; on failure it passes the message to Logic.info.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic

class HapusCallback(
    private val fragment: FragmentDaftarPurchaseOrder,
    private val b: FragmentDaftarPurchaseOrderBinding
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (success) {
            fragment.setupDaftar(b, "")
            fragment.vm.selectedItem.value = null
        } else {
            Logic.info(msg, fragment.requireActivity())
        }
    }
}
