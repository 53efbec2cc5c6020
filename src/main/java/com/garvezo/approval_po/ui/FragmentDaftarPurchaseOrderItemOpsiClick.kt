/*
 * Handles a tap on an option entry for the fragment's purchase order by branching on the option's
 * id. Id 1 saves the selected item, 2 reruns setupDaftar, 3 approves the order as the current
 * user, 4 asks for confirmation and hands the answer to HapusConfirm, and 5 opens the detail
 * editor with detailId -1. Any other id does nothing.
 */
package com.garvezo.approval_po.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.getUser
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.ItemOpsi

internal class FragmentDaftarPurchaseOrderItemOpsiClick(
    private val fragment: FragmentDaftarPurchaseOrder,
    private val binding: FragmentDaftarPurchaseOrderBinding,
    private val purchaseOrderId: Long,
) : (ItemOpsi) -> Unit {

    override fun invoke(opsi: ItemOpsi) {
        val id = opsi.id.toInt()
        if (id != 1)
            if (id != 2)
                if (id != 3)
                    if (id != 4) {
                        if (id == 5)
                            // detailId -1 goes in place of a real detail id, while
                            // FragmentDaftarPurchaseOrderOpenDetail passes an existing detail's id
                            // under the same key.
                            fragment.findNavController().navigate(
                                R.id.fragmentEditDetailPurchaseOrder,
                                bundleOf(
                                    "purchaseOrderId" to purchaseOrderId,
                                    "detailId" to -1L
                                )
                            )
                    }
                    else
                        Logic.konfir(
                            fragment.requireActivity(),
                            cb = HapusConfirm(
                                fragment,
                                purchaseOrderId,
                                binding
                            )
                        )
                else {
                    // Loading is switched on before approve starts; RefreshCallback receives the
                    // result together with the fragment and binding.
                    fragment.loadingVm.value = true
                    fragment.vm.approve(
                        purchaseOrderId,
                        fragment.getUser(),
                        RefreshCallback(fragment, binding)
                    )
                }
            else fragment.setupDaftar(binding, "")
        else fragment.vm.selectedItem.value?.let { item ->
            fragment.loadingVm.value = true
            // The order is saved with user set to the current user; if nothing is selected,
            // nothing is saved and loading stays off.
            fragment.vm.simpan(
                item.copy(purchaseOrder = item.purchaseOrder.copy(user = fragment.getUser())),
                SimpanCallback(fragment)
            )
        }
    }
}
