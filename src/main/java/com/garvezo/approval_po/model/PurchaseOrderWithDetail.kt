/*
 * Pairs a purchase order, read from the purchase_order key, with its detail lines.
 */
package com.garvezo.approval_po.model

import com.google.gson.annotations.SerializedName

data class PurchaseOrderWithDetail(
    @SerializedName("purchase_order")
    val purchaseOrder: PurchaseOrder,
    val details: List<PurchaseOrderDetail>,
)
