package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.ui.dialog.DialogUang

/**
 * aksi yang dilakukan adalah menampilkan dialog input
 * uang dan kemudian digunakan untuk mengganti nilai
 * ppn pada detail purchase order
 */
class UangPickerAction(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : () -> Unit {
    /**
     * Uses the captured details list, so edits made to selectedItem after this action was built
     * are overwritten.
     */
    override fun invoke() {
        val dialog = DialogUang { d ->
            fragment.vm.selectedItem.value?.let { value ->
                fragment.vm.selectedItem.value = value.copy(
                    details = details.toMutableList().apply {
                        replaceAll { if (it == detail) detail.copy(
                            ppn = d.toFloat()
                        ) else it }
                    }
                )
            }
        }

        // The entered amount is stored as ppn after narrowing to Float.
        dialog.tampilkan(fragment.childFragmentManager)
    }
}
