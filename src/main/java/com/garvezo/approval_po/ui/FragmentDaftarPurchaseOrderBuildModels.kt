/*
 * Adds the purchase order header rows to an Epoxy controller: document number, date, due date and
 * supplier, each an item1 row with a value, a label and an icon. The date and supplier rows get
 * click handlers that open pickers, and the picker callbacks copy the chosen value into
 * fragment.vm.selectedItem.
 */
package com.garvezo.approval_po.ui

import com.airbnb.epoxy.EpoxyController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.view_holder.item1

internal class FragmentDaftarPurchaseOrderBuildModels(
    private val itm: PurchaseOrderWithDetail?,
    private val fragment: FragmentDaftarPurchaseOrder
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // With no item or no purchaseOrder nothing is added, so no header rows appear.
        itm?.purchaseOrder?.let { po ->
            controller.item1 {
                // Fixed ids let Epoxy match rows across rebuilds, so each must stay unique within
                // this controller; this document row gets no click handler.
                id("no_dokumen")
                line1(po.noDokumen)
                line2("#Dokumen")
                // requireContext throws if the fragment is detached, so this must run only while
                // it is attached.
                image(Logic.getImage(fragment.requireContext(), R.drawable.id_card_solid))
            }

            controller.item1 {
                id("tanggal")
                line1(Logic.formatDate(po.tanggal))
                line2("Tanggal")
                image(Logic.getImage(fragment.requireContext(), R.drawable.calendar_days_solid))
                onClick(FragmentDaftarPurchaseOrderShowTanggalPicker(fragment))
            }

            controller.item1 {
                id("jatuh_tempo")
                line1(Logic.formatDate(po.jatuhTempo))
                line2("Jth Tempo")
                image(Logic.getImage(fragment.requireContext(), R.drawable.calendar_days_solid))
                onClick(FragmentDaftarPurchaseOrderShowJatuhTempoPicker(fragment))
            }

            controller.item1 {
                id("supplier")
                line1(po.supplier)
                line2("Supplier")
                image(Logic.getImage(fragment.requireContext(), R.drawable.handshake_simple_solid))
                onClick(FragmentDaftarPurchaseOrderShowSupplierPicker(fragment))
            }
        }
    }
}
