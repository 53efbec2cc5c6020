/*
 * Result handler for a refresh: it clears the loading flag first, so the progress dialog hides on
 * either outcome. Then on success it reloads the unfiltered list and clears the selection, else it
 * passes the message to Logic.info.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic

class RefreshCallback(
    private val fragment: FragmentDaftarPurchaseOrder,
    private val b: FragmentDaftarPurchaseOrderBinding
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        fragment.loadingVm.setValue(false)
        if (success) {
            fragment.setupDaftar(b, "")
            fragment.vm.selectedItem.value = null
        } else {
            Logic.info(msg, fragment.requireActivity())
        }
    }
}
