/*
 * Handles a tap on a purchase order in the list, choosing behaviour by layout.
 */
package com.garvezo.approval_po.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrder

class SetupDaftarItemClick(
    private val binding: FragmentDaftarPurchaseOrderBinding,
    private val fragment: FragmentDaftarPurchaseOrder
) : (PurchaseOrder) -> Unit {
    override fun invoke(itm: PurchaseOrder) {
        // When the layout has a header pane, the order is loaded in place: loading is shown, then
        // cleared when the callback runs, whether or not the load succeeded.
        if (binding.rvHeader != null) {
            fragment.loadingVm.value = true
            fragment.vm.retrievePurchaseOrderWithDetail(
                itm.id, null
            ) { success, msg ->
                fragment.loadingVm.value = false
                // Only a failure shows the message, so a successful load stays silent.
                if (!success) Logic.info(msg, fragment.requireActivity())
            }
        } else {
            // Without a header pane, the detail screen opens instead and receives the order id
            // under "purchaseOrderId".
            fragment.findNavController().navigate(
                R.id.fragmentDetailPurchaseOrder,
                bundleOf("purchaseOrderId" to itm.id)
            )
        }
    }
}
