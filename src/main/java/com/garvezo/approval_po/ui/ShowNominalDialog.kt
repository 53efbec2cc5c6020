package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

/**
 * Opens the same money dialog as ShowUangDialog, but the result goes through SetNominalFromDialog.
 */
class ShowNominalDialog(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : () -> Unit {
    override fun invoke() {
        val dialog = DialogUang(
            SetNominalFromDialog(fragment, details, detail)
        )
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
