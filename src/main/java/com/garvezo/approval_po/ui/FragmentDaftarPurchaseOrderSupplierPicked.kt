/*
 * Stores a picked supplier in fragment.vm.selectedItem, copying the item with supplierId and
 * supplier name changed together so they stay paired; with nothing selected the pick is dropped.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.Supplier

internal class FragmentDaftarPurchaseOrderSupplierPicked(
    private val fragment: FragmentDaftarPurchaseOrder
) : (Supplier) -> Unit {
    override fun invoke(sup: Supplier) {
        fragment.vm.selectedItem.value?.let { itm ->
            fragment.vm.selectedItem.value = itm.copy(
                purchaseOrder = itm.purchaseOrder.copy(
                    supplierId = sup.id,
                    supplier = sup.nama
                )
            )
        }
    }
}
