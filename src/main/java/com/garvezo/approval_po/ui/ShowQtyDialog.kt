package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

/**
 * Opens the same money dialog as ShowUangDialog; the amount becomes the line's qty through QtyUpdate.
 */
class ShowQtyDialog(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : () -> Unit {
    override fun invoke() {
        // Each call builds a new dialog and QtyUpdate, so the details list passed at construction
        // is the one saved against.
        val dialog = DialogUang(
            QtyUpdate(fragment, details, detail)
        )
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
