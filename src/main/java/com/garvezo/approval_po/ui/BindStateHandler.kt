/*
 * Fills the three Epoxy lists of the purchase-order screen from one order with its detail lines,
 * and is called with each new value, possibly null. The header is delegated to
 * FragmentDaftarPurchaseOrderBuildModels, the detail list gets one row per line, and the footer
 * shows the totals plus a tappable discount. Each list is bound only when the layout has that
 * view. Changing the discount writes a recalculated copy back to fragment.vm.selectedItem, which
 * then triggers a rebuild.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.R
import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.ui.dialog.DialogUang
import com.garvezo.approval_po.view_holder.ItemDetailPurchaseOrder_
import com.garvezo.approval_po.view_holder.Item1_

class BindStateHandler(
    private val binding: FragmentDaftarPurchaseOrderBinding,
    private val fragment: FragmentDaftarPurchaseOrder
) : (PurchaseOrderWithDetail?) -> Unit {
    override fun invoke(data: PurchaseOrderWithDetail?) {
        // The header is rebuilt even when data is null, so the header builder must accept null;
        // the detail and footer lists are left empty in that case.
        binding.rvHeader?.withModels {
            // The builder object is created and then applied to this controller, so the header
            // models land in rvHeader.
            FragmentDaftarPurchaseOrderBuildModels(data, fragment)(this)
        }
        binding.rvDetail?.withModels {
            data?.let { item ->
                item.details.forEach {
                    // The unit price is the subtotal of one unit, e.g. subtotal 30000 with qty 3
                    // shows "3 x 10,000"; a zero qty still shows its price.
                    ItemDetailPurchaseOrder_()
                        .id(it.id)
                        .line1(it.nama)
                        .line2("${it.qty} x ${Logic.formatNumber(it.copy(qty = 1).subtotal)}")
                        .jumlah(Logic.formatNumber(it.subtotal))
                        .onClick(FragmentDaftarPurchaseOrderOpenDetail(item, it, fragment))
                        .onLongClick(FragmentDaftarPurchaseOrderConfirmHapusDetail(fragment,it))
                        .addTo(this)
                }
            }
        }
        // Qty sums every line's qty and Items counts lines, e.g. lines with qty 2 and 3 show Qty 5
        // and Items 2.
        binding.rvFooter?.withModels {
            data?.apply {
                val po = purchaseOrder
                Item1_().id("total_qty").line1(Logic.formatNumber(details.sumOf { it.qty })).line2("Qty")
                    .image(
                        Logic.getImage(
                            fragment.requireContext(),
                            R.drawable.boxes_stacked_solid
                        )
                    ).addTo(this@withModels)
                Item1_().id("total_items").line1(Logic.formatNumber(details.size)).line2("Items")
                    .image(
                        Logic.getImage(
                            fragment.requireContext(),
                            R.drawable.boxes_stacked_solid
                        )
                    ).addTo(this@withModels)
                // Total is summed from the lines, while Grd Total below is read from the stored
                // order, so it only reflects the discount after recalculation.
                Item1_().id("total").line1(Logic.formatNumber(details.sumOf { it.subtotal })).line2("Total")
                    .image(
                        Logic.getImage(
                            fragment.requireContext(),
                            R.drawable.calculator_solid
                        )
                    ).addTo(this@withModels)
                Item1_().id("potongan").line1(Logic.formatNumber(po.potongan)).line2("Potongan")
                    .image(
                        Logic.getImage(
                            fragment.requireContext(),
                            R.drawable.scissors_solid
                        )
                    )
                    .onClick {
                        // Recalculate the selected order once a new discount is entered
                        DialogUang {
                            // Reads the view model's current order when the dialog returns rather
                            // than the captured data, and does nothing if no order is selected;
                            // the entered amount replaces the discount.
                            fragment.vm.selectedItem.value?.let { value ->
                                fragment.vm.selectedItem.value = Logic.kalkulasiPurchaseOrder(
                                    value.copy(purchaseOrder = value.purchaseOrder.copy(potongan = it))
                                )
                            }
                        }.tampilkan(fragment.childFragmentManager)
                    }
                    .addTo(this@withModels)
                Item1_().id("grand_total").line1(Logic.formatNumber(po.grandTotal)).line2("Grd Total")
                    .image(
                        Logic.getImage(
                            fragment.requireContext(),
                            R.drawable.calculator_solid
                        )
                    ).addTo(this@withModels)
            }
        }
    }
}
