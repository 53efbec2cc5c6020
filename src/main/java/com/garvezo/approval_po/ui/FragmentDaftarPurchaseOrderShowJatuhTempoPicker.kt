/*
 * Opens a date picker in the fragment's child fragment manager and sends the chosen date to
 * FragmentDaftarPurchaseOrderJatuhTempoPicked, which sets the due date.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.helper.Logic

internal class FragmentDaftarPurchaseOrderShowJatuhTempoPicker(
    private val fragment: FragmentDaftarPurchaseOrder
) : () -> Unit {

    override fun invoke() {
        Logic.showDatePicker(
            fragment.childFragmentManager,
            FragmentDaftarPurchaseOrderJatuhTempoPicked(fragment)
        )
    }
}
