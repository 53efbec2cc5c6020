/*
 * Opens the money dialog as a child of the fragment, with SetNominalFromUang writing the entered
 * amount into the line's price.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

class ShowUangDialog(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : () -> Unit {
    override fun invoke() {
        val dialog = DialogUang(
            SetNominalFromUang(fragment, details, detail)
        )
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
