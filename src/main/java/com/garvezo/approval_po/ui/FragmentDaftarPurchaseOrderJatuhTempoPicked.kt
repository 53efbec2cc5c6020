/*
 * Stores a picked due date in fragment.vm.selectedItem as a copied item with a new jatuhTempo;
 * when nothing is selected, the pick is dropped.
 */
package com.garvezo.approval_po.ui

import java.util.Date

internal class FragmentDaftarPurchaseOrderJatuhTempoPicked(
    private val fragment: FragmentDaftarPurchaseOrder
) : (Date) -> Unit {
    override fun invoke(dt: Date) {
        fragment.vm.selectedItem.value?.let { itm ->
            fragment.vm.selectedItem.value = itm.copy(
                purchaseOrder = itm.purchaseOrder.copy(
                    jatuhTempo = dt
                )
            )
        }
    }
}
