/*
 * One purchase-order line parsed by Gson, with JSON keys mapped through SerializedName.
 */
package com.garvezo.approval_po.model

import com.google.gson.annotations.SerializedName

data class PurchaseOrderDetail(
    val id: Long,
    @SerializedName("barang_id")
    val barangId: Long,
    val sku: String,
    val nama: String,
    @SerializedName("kuantitas")
    val qty: Long,
    val satuan: String,
    val isi: Long,
    val harga: Double,
    val potongan: Double,
    val disc1: Float,
    val disc2: Float,
    val disc3: Float,
    val ppn: Float,
    val ongkir: Double,
) {
    /**
     * Recomputed on every read, with discounts compounding before ppn: qty 2, harga 100, potongan
     * 10, disc1 10, ppn 11 gives 2·90·0.9·1.11 = 179.82.
     */
    val subtotal: Double get() {
        return qty * (harga - potongan) * (1 - disc1 / 100) * (1 - disc2 / 100) * (1 - disc3 / 100) * (1 + ppn / 100)
    }
}
