/*
 * Forwards every paging page emitted by a collected flow into the purchase-order list controller;
 * emit suspends until submitData returns.
 */
package com.garvezo.approval_po.ui

import androidx.paging.PagingData
import com.garvezo.approval_po.epoxy_controller.DaftarPurchaseOrderController
import com.garvezo.approval_po.model.PurchaseOrder
import kotlinx.coroutines.flow.FlowCollector

class PagingCollector(
    private val controller: DaftarPurchaseOrderController
) : FlowCollector<PagingData<PurchaseOrder>> {
    override suspend fun emit(value: PagingData<PurchaseOrder>) {
        controller.submitData(value)
    }
}
