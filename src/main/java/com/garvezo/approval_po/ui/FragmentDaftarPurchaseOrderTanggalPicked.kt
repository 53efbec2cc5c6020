/*
 * Stores a picked order date in fragment.vm.selectedItem as a copied item with a new tanggal; when
 * no item is selected, the date is dropped.
 */
package com.garvezo.approval_po.ui

import java.util.Date

internal class FragmentDaftarPurchaseOrderTanggalPicked(
    private val fragment: FragmentDaftarPurchaseOrder
) : (Date) -> Unit {
    override fun invoke(dt: Date) {
        fragment.vm.selectedItem.value?.let { itm ->
            fragment.vm.selectedItem.value = itm.copy(
                purchaseOrder = itm.purchaseOrder.copy(
                    tanggal = dt
                )
            )
        }
    }
}
