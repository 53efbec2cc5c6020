/*
 * Opens the detail editor for one existing detail of a purchase order, passing the order id and
 * the detail id as navigation arguments.
 */
package com.garvezo.approval_po.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail

internal class FragmentDaftarPurchaseOrderOpenDetail(
    private val purchaseOrderWithDetail: PurchaseOrderWithDetail,
    private val purchaseOrderDetail: PurchaseOrderDetail,
    private val fragment: FragmentDaftarPurchaseOrder
) : () -> Unit {

    override fun invoke() {
        // These keys must match what the edit destination reads;
        // FragmentDaftarPurchaseOrderItemOpsiClick uses the same keys.
        fragment.findNavController().navigate(
            R.id.fragmentEditDetailPurchaseOrder,
            bundleOf(
                "purchaseOrderId" to purchaseOrderWithDetail.purchaseOrder.id,
                "detailId" to purchaseOrderDetail.id
            )
        )
    }
}
