package com.garvezo.approval_po.ui

import com.garvezo.approval_po.helper.Logic

class SimpanCallback(private val order: FragmentDaftarPurchaseOrder) : (Boolean, String) -> Unit {
    /**
     * Loading is cleared first, whatever the result, so the progress dialog never stays open.
     */
    override fun invoke(bl: Boolean, msg: String) {
        order.loadingVm.setValue(false)
        if (bl) {
            Logic.info("Data telah disimpan", order.requireActivity())
        } else {
            // On failure, the message from the call is shown as given.
            Logic.info(msg, order.requireActivity())
        }
    }
}
