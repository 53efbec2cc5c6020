/*
 * Body carrying only an id, used by both getPurchaseOrder and hapus.
 */
package com.garvezo.approval_po.retrofit

data class DetailPurchaseOrderParam(
    val id: Long
)
