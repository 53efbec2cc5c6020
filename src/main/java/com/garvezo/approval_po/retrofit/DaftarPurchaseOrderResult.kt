/*
 * Paged list shape, where JSON row_count maps to rowCount and daftar may be null.
 */
package com.garvezo.approval_po.retrofit

import com.google.gson.annotations.SerializedName
import com.garvezo.approval_po.model.PurchaseOrder

data class DaftarPurchaseOrderResult (
    @SerializedName("row_count") val rowCount: Long,
    val daftar: List<PurchaseOrder>?
)
