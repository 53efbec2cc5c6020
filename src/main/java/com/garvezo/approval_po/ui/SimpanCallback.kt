/*
 * Result handler for a save: it clears the loading flag on either outcome, then reports a fixed
 * saved message on success or the given message on failure.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.helper.Logic

class SimpanCallback(private val fragment: FragmentDaftarPurchaseOrder) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        fragment.loadingVm.setValue(false)
        if (success) {
            Logic.info("Data telah disimpan", fragment.requireActivity())
        } else {
            Logic.info(msg, fragment.requireActivity())
        }
    }
}
