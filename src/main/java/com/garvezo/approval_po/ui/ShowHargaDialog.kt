/*
 * Shows a DialogUang whose save callback is a HargaUpdate built from the same fragment, list and
 * line.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

class ShowHargaDialog(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail
):()->Unit {
    override fun invoke() {
        val dialog = DialogUang(save = HargaUpdate(
            fragment = fragment,
            details = details,
            detail = detail
        ))
        // Uses the fragment's child manager, which ties the dialog to this fragment rather than
        // its activity.
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
