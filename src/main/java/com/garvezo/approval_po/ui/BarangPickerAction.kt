/*
 * Shows an item-picker dialog and, when an item is chosen, rewrites the view model's selected
 * purchase order so the matching detail row carries that item's data. The replacement list is
 * built from the `details` list given at construction, not from the details currently held in
 * `selectedItem`.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogPilihanBarang

/**
 * aksi yang dilakukan adalah menampilkan dialog pilihan barang.
 * jika data barang dipilih, maka data detail barang lama di ganti dengan data detail barang baru
 */
class BarangPickerAction(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : () -> Unit {
    override fun invoke() {
        // The app supplies the token, API client and local item DAO that the dialog uses to find
        // items.
        val app = fragment.getApp()

        // The callback does nothing when `selectedItem` holds no value, so a pick made then is
        // dropped.
        val dialog = DialogPilihanBarang(
            app.token,
            app.api,
            app.db.barangDao()
        ) { brg ->
            fragment.vm.selectedItem.value?.let { value ->
                fragment.vm.selectedItem.value = value.copy(
                    details = details.toMutableList().apply {
                        // Rows are matched by equality with `detail`, not by position, so every
                        // row equal to it is replaced.
                        replaceAll { pod ->
                            if (pod == detail) {
                                // The row is reset to the item's smallest unit, with `isi` and
                                // `qty` set to 1 and price, discounts, tax and shipping taken from
                                // the item. The row's own id and other fields are kept.
                                detail.copy(
                                    barangId = brg.id,
                                    sku = brg.sku,
                                    nama = brg.nama,
                                    satuan = brg.satuanKecil,
                                    isi = 1,

                                    qty = 1,
                                    harga = brg.hargaBeli,
                                    potongan = brg.potongan,
                                    disc1 = brg.disc1,
                                    disc2 = brg.disc2,
                                    disc3 = brg.disc3,
                                    ppn = brg.ppn,
                                    ongkir = brg.ongkir
                                )
                            } else pod
                        }
                    }
                )
            }
        }

        dialog.tampilkan(fragment.childFragmentManager)
    }
}
