/*
 * Looks up the item for a line's sku on the IO dispatcher while the fragment shows loading, then
 * opens the unit dialog on the main thread if the item was found.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.model.PurchaseOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBarangForDetail(
    fragment: FragmentEditDetailPurchaseOrder,
    detail: PurchaseOrderDetail,
    details: List<PurchaseOrderDetail>
) {
    val daoBarang = fragment.getApp().db.barangDao()
    fragment.loadingVm.value = true
    withContext(Dispatchers.IO) {
        val barang = daoBarang.findSku(detail.sku)
        withContext(Dispatchers.Main) {
            // Loading is cleared before the null check, so an unknown sku ends with no dialog.
            fragment.loadingVm.value = false
        }
        barang?.let {
            withContext(Dispatchers.Main) {
                showSatuanDialog(fragment, it, detail, details)
            }
        }
    }
}
