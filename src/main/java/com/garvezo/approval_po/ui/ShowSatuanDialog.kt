/*
 * Builds the two unit choices for an item and opens an option dialog whose selection is handled by
 * ApplySatuanSelection.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.R
import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.model.ItemOpsi
import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogOpsi

fun showSatuanDialog(
    fragment: FragmentEditDetailPurchaseOrder,
    barang: Barang,
    detail: PurchaseOrderDetail,
    details: List<PurchaseOrderDetail>
) {
    val context = fragment.requireActivity()
    // Ids 1 and 2 pick the small and large unit branches in ApplySatuanSelection, and the second
    // field shows the item's own unit name.
    val daftarSatuan = listOf(
        ItemOpsi(1, barang.satuanKecil, "Satuan Kecil", R.drawable.boxes_stacked_solid),
        ItemOpsi(2, barang.satuanBesar, "Satuan Besar", R.drawable.boxes_stacked_solid)
    )

    DialogOpsi(
        context,
        "Satuan",
        daftarSatuan,
        ApplySatuanSelection(
            fragment = fragment,
            detail = detail,
            details = details,
            barang = barang
        )
    ).show()
}
