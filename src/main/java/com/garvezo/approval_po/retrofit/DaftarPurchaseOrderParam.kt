/*
 * Body for daftarPurchaseOrder: search text cari plus skip and take paging counts.
 */
package com.garvezo.approval_po.retrofit

data class DaftarPurchaseOrderParam(
    val cari: String,
    val skip: Int,
    val take: Int
)
