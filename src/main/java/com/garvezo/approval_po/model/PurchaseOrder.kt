/*
 * Immutable purchase-order record filled from JSON by Gson, mapping snake_case keys like
 * no_dokumen onto camelCase properties.
 */
package com.garvezo.approval_po.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PurchaseOrder(
    val id: Long,

    @SerializedName("no_dokumen")
    val noDokumen: String,

    val tanggal: Date,

    @SerializedName("jatuh_tempo")
    val jatuhTempo: Date,

    @SerializedName("gudang_id")
    val gudangId: Long,

    val gudang: String,

    @SerializedName("supplier_id")
    val supplierId: Long,

    val supplier: String,

    @SerializedName("no_ref")
    val noRef: String,

    val keterangan: String,
    val total: Double,
    val potongan: Double,

    @SerializedName("grand_total")
    val grandTotal: Double,

    val user: String
)
