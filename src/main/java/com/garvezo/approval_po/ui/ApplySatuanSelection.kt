/*
 * Switches one purchase order line between the item's small and large unit when an option is
 * picked, rescales price and discount so the value per small unit stays the same, and publishes
 * the rebuilt list to the fragment's view model.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.model.ItemOpsi
import com.garvezo.approval_po.model.PurchaseOrderDetail

class ApplySatuanSelection(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val detail: PurchaseOrderDetail,
    private val details: List<PurchaseOrderDetail>,
    private val barang: Barang
) : (ItemOpsi) -> Unit {
    override fun invoke(opsi: ItemOpsi) {
        // Ids 1 and 2 match the options built in showSatuanDialog; any other id changes nothing.
        when (opsi.id.toInt()) {
            1 -> {
                val currentItem = fragment.vm.selectedItem.value ?: return
                // Example: harga 120 with isi 12 gives 10 per small unit, so the line becomes isi
                // 1 at price 10.
                val hargaSatuanKecil = detail.harga / detail.isi
                val potonganSatuanKecil = detail.potongan / detail.isi

                val updatedDetails = details.map {
                    if (it == detail) {
                        it.copy(
                            isi = 1,
                            satuan = barang.satuanKecil,
                            harga = hargaSatuanKecil,
                            potongan = potonganSatuanKecil
                        )
                    } else it
                }
                fragment.vm.selectedItem.value = currentItem.copy(details = updatedDetails)
            }

            2 -> {
                val currentItem = fragment.vm.selectedItem.value ?: return
                // Dividing by the line's current isi first reduces to one small unit; with
                // barang.isi 24 that 10 becomes 240.
                val hargaSatuanBase = detail.harga / detail.isi
                val potonganSatuanBase = detail.potongan / detail.isi

                // The list is rebuilt from the details captured at construction, and every entry
                // equal to detail is replaced.
                val updatedDetails = details.map {
                    if (it == detail) {
                        it.copy(
                            satuan = barang.satuanBesar,
                            isi = barang.isi,
                            harga = hargaSatuanBase * barang.isi,
                            potongan = potonganSatuanBase * barang.isi
                        )
                    } else it
                }
                fragment.vm.selectedItem.value = currentItem.copy(details = updatedDetails)
            }
        }
    }
}
