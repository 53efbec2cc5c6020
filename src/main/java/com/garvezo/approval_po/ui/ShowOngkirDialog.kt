/*
 * Opens a DialogUang for one order line, with OngkirUpdateAction as its save callback over the
 * captured list and line.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

class ShowOngkirDialog(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val details:List<PurchaseOrderDetail>,
    private val detail:PurchaseOrderDetail

):()->Unit {
    override fun invoke() {
        // The entered amount becomes the line's ongkir through OngkirUpdateAction.
        val dialog = DialogUang(save = OngkirUpdateAction(
            fragment = fragment,
            details = details,
            detail = detail
        ))
        // The dialog is attached through childFragmentManager, so it belongs to this fragment.
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
