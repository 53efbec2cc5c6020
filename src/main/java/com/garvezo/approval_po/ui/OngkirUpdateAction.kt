package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail

/**
 * mengganti nilai ongkir pada detail purchase order
 */
class OngkirUpdateAction(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : (Double) -> Unit {
    /**
     * Rebuilds from the captured details, so a newer list in selectedItem is replaced wholesale.
     */
    override fun invoke(d: Double ) {
        fragment.vm.selectedItem.value?.let { value ->
            fragment.vm.selectedItem.value = value.copy(
                details = details.toMutableList().apply {
                    // Every entry equal to the old detail is replaced, a new row (id -1) included.
                    replaceAll { if (it == detail) detail.copy(
                        ongkir = d
                    ) else it }
                }
            )
        }
    }
}
