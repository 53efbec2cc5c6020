package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body SatuanPickerAction starts: looks up the line's Barang and offers its units.
 */
class SatuanPickerBlock(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val detail:PurchaseOrderDetail,
    private val details:List<PurchaseOrderDetail>
):suspend (CoroutineScope)->Unit {
    /**
     * Runs inside the caller's coroutine; invoke returns only after loadBarangForDetail returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadBarangForDetail(fragment, detail, details)
    }
}
