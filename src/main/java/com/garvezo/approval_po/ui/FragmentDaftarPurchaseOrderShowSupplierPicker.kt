/*
 * Opens a supplier choice dialog in the fragment's child fragment manager, built from the app's
 * token, API and supplier DAO, and passes the chosen supplier to
 * FragmentDaftarPurchaseOrderSupplierPicked.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.ui.dialog.DialogPilihanSupplier

internal class FragmentDaftarPurchaseOrderShowSupplierPicker(
    private val fragment: FragmentDaftarPurchaseOrder
) : () -> Unit {

    override fun invoke() {
        fragment.getApp().let { myApp ->
            DialogPilihanSupplier(
                myApp.token,
                myApp.api,
                myApp.db.supplierDao(),
                FragmentDaftarPurchaseOrderSupplierPicked(fragment)
            ).tampilkan(fragment.childFragmentManager)
        }
    }
}
