/*
 * Renders the edit screen for one purchase-order detail line each time the observed
 * PurchaseOrderWithDetail is delivered. The title shows the document number. The list is rebuilt
 * as one itemField row per field of the chosen detail, each with a label, a formatted value and an
 * icon. Most rows get a click handler built from the fragment, the full detail list and the
 * selected detail, so an edit handler can reach the whole list. The isi and subtotal rows have no
 * handler and are display-only.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.R
import com.garvezo.approval_po.databinding.FragmentEditDetailPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.view_holder.itemField

/**
 * Implements Function1 so an instance can be passed wherever a (PurchaseOrderWithDetail?) -> Unit
 * callback is expected.
 */
class DetailObserver(
    private val binding: FragmentEditDetailPurchaseOrderBinding,
    private val fragment: FragmentEditDetailPurchaseOrder
) : Function1<PurchaseOrderWithDetail?, Unit> {

    override fun invoke(it: PurchaseOrderWithDetail?) {
        // A null payload, or one without a purchase order, leaves the current screen as it is.
        if (it == null) return
        val po = it.purchaseOrder ?: return
        val details = it.details
        // The detail line being edited is picked by the id passed in the navigation arguments
        val detail = details.firstOrNull { detail -> detail.id == fragment.args.detailId }
        with(binding) {
            tvJudul.setText(po.noDokumen)
            rv.withModels {
                // If no detail matches the id, the title is still set but the model list is built
                // empty.
                if (detail == null) return@withModels
                itemField {
                    // Each row has a fixed string id, so the list differ can match it across
                    // rebuilds and update it in place.
                    id("barang")
                    line1("Nama barang")
                    line2(detail.nama)
                    // Each drawable is fetched through the activity on every rebuild, and
                    // requireActivity throws if the fragment is not attached.
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.boxes_stacked_solid))
                    onClick(BarangPickerAction(fragment, details, detail))
                }
                itemField {
                    id("qty")
                    line1("Qty")
                    // Uses the default number format; the discount and PPN rows pass an explicit
                    // two-decimal pattern instead.
                    line2(Logic.formatNumber(detail.qty))
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.spa_solid))
                    onClick(ShowQtyDialog(fragment, details, detail))
                }
                itemField {
                    id("satuan")
                    line1("Satuan")
                    line2(detail.satuan)
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.tags_solid))
                    // SatuanPickerAction takes the detail before the list, unlike the other handlers.
                    onClick(SatuanPickerAction(fragment, detail, details))
                }
                itemField {
                    id("isi")
                    line1("Isi")
                    // The isi row has no onClick, so it cannot be edited here.
                    line2(Logic.formatNumber(detail.isi))
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.code_solid))
                }
                itemField {
                    id("harga")
                    line1("Harga")
                    line2(Logic.formatNumber(detail.harga))
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.rupiah_sign_solid))
                    onClick(ShowHargaDialog(fragment, details, detail))
                }
                itemField {
                    id("potongan")
                    line1("Potongan")
                    line2(Logic.formatNumber(detail.potongan))
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.scissors_solid))
                    onClick(ShowPotonganDialog(fragment, details, detail))
                }
                itemField {
                    id("disc1")
                    line1("Disc1")
                    // Passes a two-decimal pattern and appends a percent sign to the formatted
                    // text.
                    line2(Logic.formatNumber(detail.disc1, "#,##0.00") + "%")
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.percent))
                    onClick(ShowDisc1Dialog(fragment, details, detail))
                }
                itemField {
                    id("disc2")
                    line1("Disc2")
                    line2(Logic.formatNumber(detail.disc2, "#,##0.00") + "%")
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.percent))
                    onClick(ShowDisc2Dialog(fragment, details, detail))
                }
                itemField {
                    id("disc3")
                    line1("Disc3")
                    line2(Logic.formatNumber(detail.disc3, "#,##0.00") + "%")
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.percent))
                    onClick(ShowDisc3Dialog(fragment, details, detail))
                }
                itemField {
                    id("ppn")
                    line1("PPN")
                    line2(Logic.formatNumber(detail.ppn, "#,##0.00") + "%")
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.people_robbery_solid))
                    // The PPN row opens UangPickerAction rather than a Show…Dialog like the other
                    // percentage rows.
                    onClick(UangPickerAction(fragment, details, detail))
                }
                itemField {
                    id("subtotal")
                    line1("Subtotal")
                    // Subtotal has no click handler, so it is only shown.
                    line2(Logic.formatNumber(detail.subtotal, "#,##0"))
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.calculator_solid))
                }
                itemField {
                    id("ongkir")
                    line1("Ongkir")
                    line2(Logic.formatNumber(detail.ongkir, "#,##0"))
                    image(Logic.getImage(fragment.requireActivity(), R.drawable.truck_fast_solid))
                    onClick(ShowOngkirDialog(fragment, details, detail))
                }
            }
        }
    }
}
