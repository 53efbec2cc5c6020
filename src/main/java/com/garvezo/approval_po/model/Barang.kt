/*
 * Immutable item record that Gson fills from JSON.
 */
package com.garvezo.approval_po.model

import com.google.gson.annotations.SerializedName

/**
 * Keys satuan_kecil, satuan_besar and harga_beli map to camelCase properties; other keys must
 * match property names exactly.
 */
data class Barang(
    val id: Long,
    val sku: String,
    val nama: String,
    @SerializedName("satuan_kecil") val satuanKecil: String,
    @SerializedName("satuan_besar") val satuanBesar: String,
    val isi: Long,
    @SerializedName("harga_beli") val hargaBeli: Double,
    val potongan: Double,
    val disc1: Float,
    val disc2: Float,
    val disc3: Float,
    val ppn: Float,
    val ongkir: Double
)
