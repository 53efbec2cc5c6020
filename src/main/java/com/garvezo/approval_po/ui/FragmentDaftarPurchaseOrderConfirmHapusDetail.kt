/*
 * Asks the user through Logic.konfir on the fragment's activity to confirm deleting one purchase
 * order detail; FragmentDaftarPurchaseOrderHapusDetailConfirmed gets the answer and deletes only
 * when it is true.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrderDetail

internal class FragmentDaftarPurchaseOrderConfirmHapusDetail(
    private val fragment: FragmentDaftarPurchaseOrder,
    private val purchaseOrderDetail: PurchaseOrderDetail
) : () -> Unit {
    override fun invoke() {
        Logic.konfir(
            fragment.requireActivity(),
            "Apakah Anda yakin akan menghapus?",
            cb = FragmentDaftarPurchaseOrderHapusDetailConfirmed(
                fragment,
                purchaseOrderDetail
            )
        )
    }
}
