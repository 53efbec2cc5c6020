/*
 * Opens a DialogUang whose save callback is a Disc2Update bound to this fragment, list and line,
 * so a save goes to that line's disc2.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

class ShowDisc2Dialog(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):()->Unit {
    override fun invoke() {
        val dialog = DialogUang(save = Disc2Update(
            fragment = fragment,
            details = details,
            detail = detail
        ))
        // The dialog is shown through childFragmentManager, so this fragment owns it.
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
