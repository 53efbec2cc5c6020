/*
 * Shows one purchase order, chosen by the navigation argument purchaseOrderId, as three lists:
 * header fields, detail lines and totals. onViewCreated sets up the observers first and only then
 * loads, so the progress dialog and the lists react to the first fetch. Every row in the lists is
 * drawn from vm.selectedItem. Taps on the date, supplier and discount rows write a changed copy
 * back into it, which runs the observer again and rebuilds all three lists. The options menu hands
 * the order to the view model to save, approve or delete it, or opens the detail editor to add a
 * line.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvezo.approval_po.MyApp
import com.garvezo.approval_po.R
import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.databinding.FragmentDetailPurchaseOrderBinding
import com.garvezo.approval_po.getUser
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.ItemOpsi
import com.garvezo.approval_po.ui.dialog.DialogOpsi
import com.garvezo.approval_po.ui.dialog.DialogPilihanSupplier
import com.garvezo.approval_po.ui.dialog.DialogProgress
import com.garvezo.approval_po.ui.dialog.DialogUang
import com.garvezo.approval_po.view_model.LoadingVm
import com.garvezo.approval_po.view_model.PurchaseOrderVm
import com.garvezo.approval_po.view_model.PurchaseOrderVmFactory
import com.garvezo.approval_po.view_holder.item1
import com.garvezo.approval_po.view_holder.itemDetailPurchaseOrder

class FragmentDetailPurchaseOrder : Fragment() {

    /**
     * Set in onCreateView and read with !! in bindState, so bindState may only run after the
     * layout has been inflated.
     */
    private var binding: FragmentDetailPurchaseOrderBinding? = null
    /**
     * Built lazily on first access by a factory given the token and api of the application object;
     * the cast requires the application class to be MyApp.
     */
    private val vm: PurchaseOrderVm by viewModels {
        val app = requireContext().applicationContext as MyApp
        PurchaseOrderVmFactory(app.token, app.api)
    }
    private val loadingVm: LoadingVm by viewModels()
    /**
     * A single dialog instance for this fragment, shown and hidden only by the loading observer in
     * bindState.
     */
    private val dialogProgress = DialogProgress()
    private val args: FragmentDetailPurchaseOrderArgs by navArgs()
    /**
     * These are getters, so app and user are looked up again on every access rather than captured
     * once.
     */
    private val app get() = getApp()
    private val user get() = getUser()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailPurchaseOrderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers must be registered before reload sets the loading flag, or the progress dialog
        // would miss it.
        bindState()
        reload()
    }

    /** Reload data header + detail. */
    fun reload() {
        loadingVm.value = true
        // The second argument is always null here. The callback clears the loading flag on both
        // outcomes and shows msg only on failure. Nothing in this method draws the result; the
        // lists are drawn only by the selectedItem observer.
        vm.retrievePurchaseOrderWithDetail(args.purchaseOrderId, null) { success, msg ->
            loadingVm.value = false
            if (!success) Logic.info(msg, requireActivity())
        }
    }

    private fun bindState() {
        val binding = this.binding!!

        binding.btMenu.setOnClickListener {
            // Sorting by line1 shows the options alphabetically as Approve, Hapus, Refresh,
            // Simpan, Tambah Detail. Because the handler below switches on id, the sort changes
            // the display order but not what each option does.
            val opsis = arrayOf(
                ItemOpsi(1, "Simpan", "Simpan perubahan ke server", R.drawable.floppy_disk_solid),
                ItemOpsi(2, "Refresh", "Refresh tampilan", R.drawable.rotate_solid),
                ItemOpsi(3, "Approve", "Approve PO ini", R.drawable.thumbs_up_solid),
                ItemOpsi(4, "Hapus", "Hapus PO ini", R.drawable.trash_solid),
                ItemOpsi(5, "Tambah Detail", "Tambah barang untuk PO ini", R.drawable.circle_plus_solid),
            ).sortedBy { it.line1 }
            DialogOpsi(requireActivity(), "Pilihan", opsis) { item ->
                when(item.id.toInt()) {
                    1 -> {
                        // With no order loaded, Simpan does nothing: no loading flag and no
                        // message.
                        val current = vm.selectedItem.value ?: return@DialogOpsi
                        // The order is saved with user set to the current user, leaving every
                        // other field as edited on screen.
                        val updated = current.copy(
                            purchaseOrder = current.purchaseOrder.copy(
                                user = user
                            )
                        )
                        loadingVm.value = true
                        // The loading flag is cleared before either message is shown, and a
                        // success message appears as well as the error one.
                        vm.simpan(updated) { success, msg ->
                            loadingVm.value = false
                            if (!success) Logic.info(msg, requireActivity()) else Logic.info("Data telah disimpan", requireActivity())
                        }
                    }
                    2 -> reload()
                    3 -> {
                        loadingVm.value = true
                        // Only the id from the arguments and the user are passed, so edits held in
                        // selectedItem are not part of this call. On success the screen leaves by
                        // popping the back stack.
                        vm.approve(args.purchaseOrderId, user) { success, msg ->
                            loadingVm.value = false
                            if (!success) Logic.info(msg, requireActivity()) else findNavController().popBackStack()
                        }
                    }
                    // Deletion runs only after the user confirms, and unlike the other server
                    // calls it does not set the loading flag.
                    4 -> Logic.konfir(requireActivity()) {
                        if (it) {
                            vm.hapus(args.purchaseOrderId) { success, msg ->
                                if (!success) Logic.info(msg, requireActivity()) else findNavController().popBackStack()
                            }
                        }
                    }
                    // Uses the same argument keys as tapping a detail row, so the editor gets both
                    // cases through one pair of keys.
                    5 -> findNavController().navigate(
                        R.id.fragmentEditDetailPurchaseOrder,
                        bundleOf(
                            "purchaseOrderId" to args.purchaseOrderId,
                            "detailId" to -1L // -1 artinya item baru
                        )
                    )
                }
            }.show()
        }

        loadingVm.loading.observe(viewLifecycleOwner) {
            // The shared dialogProgress instance is shown on true and hidden on false.
            if (it) dialogProgress.tampil(childFragmentManager) else dialogProgress.hide()
        }

        // Each emission rebuilds the header, detail and footer lists from scratch. A null item
        // produces no rows, so all three lists are empty.
        vm.selectedItem.observe(viewLifecycleOwner) { item ->
            binding.rvHeader.withModels {
                item?.let {
                    val po = it.purchaseOrder
                    item1 {
                        // Fixed string ids give each header row the same identity across rebuilds.
                        id("no_dokumen")
                        line1(po.noDokumen)
                        line2("#Dokumen")
                        image(Logic.getImage(requireContext(), R.drawable.id_card_solid))
                    }
                    item1 {
                        id("tanggal")
                        line1(Logic.formatDate(po.tanggal))
                        line2("Tanggal")
                        image(Logic.getImage(requireContext(), R.drawable.calendar_days_solid))
                        onClick {
                            // The picked date replaces tanggal in a new copy stored directly in
                            // selectedItem, with no recalculation. It stays on screen until Simpan
                            // passes it to vm.simpan.
                            Logic.showDatePicker(childFragmentManager) {
                                val current = vm.selectedItem.value ?: return@showDatePicker
                                vm.selectedItem.value = current.copy(
                                    purchaseOrder = current.purchaseOrder.copy(tanggal = it)
                                )
                            }
                        }
                    }
                    item1 {
                        id("jatuh_tempo")
                        line1(Logic.formatDate(po.jatuhTempo))
                        line2("Jth Tempo")
                        image(Logic.getImage(requireContext(), R.drawable.calendar_days_solid))
                        onClick {
                            Logic.showDatePicker(childFragmentManager) {
                                val current = vm.selectedItem.value ?: return@showDatePicker
                                vm.selectedItem.value = current.copy(
                                    purchaseOrder = current.purchaseOrder.copy(jatuhTempo = it)
                                )
                            }
                        }
                    }
                    item1 {
                        id("supplier")
                        line1(po.supplier)
                        line2("Supplier")
                        image(Logic.getImage(requireContext(), R.drawable.handshake_simple_solid))
                        onClick {
                            // The picked supplier sets both supplierId and the supplier name in
                            // one copy, so the id and the shown name change together.
                            DialogPilihanSupplier(
                                token = app.token,
                                api = app.api,
                                dao = app.db.supplierDao(),
                                cb = {
                                    val current = vm.selectedItem.value ?: return@DialogPilihanSupplier
                                    vm.selectedItem.value = current.copy(
                                        purchaseOrder = current.purchaseOrder.copy(
                                            supplierId = it.id,
                                            supplier = it.nama
                                        )
                                    )
                                }
                            ).tampilkan(childFragmentManager)
                        }
                    }
                }
            }

            binding.rvDetail.withModels {
                item?.let {
                    it.details.forEach { detail ->
                        itemDetailPurchaseOrder {
                            // detail.id is both the row id and the detailId passed to the editor,
                            // so detail ids must be unique within one order.
                            id(detail.id)
                            line1(detail.nama)
                            // Unit price is the subtotal of one unit, e.g. subtotal 30000 with
                            // qty 3 shows "3 x 10000"; a detail with qty 0 still shows its price.
                            line2("${detail.qty} x ${Logic.formatNumber(detail.copy(qty = 1).subtotal)}")
                            jumlah(Logic.formatNumber(detail.subtotal))
                            onClick {
                                findNavController().navigate(
                                    R.id.fragmentEditDetailPurchaseOrder,
                                    bundleOf(
                                        "purchaseOrderId" to args.purchaseOrderId,
                                        "detailId" to detail.id
                                    )
                                )
                            }
                            // A long press deletes after confirmation. No loading flag is set and
                            // no result message is shown.
                            onLongClick {
                                Logic.konfir(requireActivity(), "Apakah Anda yakin akan menghapus?") {
                                    if (it) {
                                        vm.hapusDetail(detail.id)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            binding.rvFooter.withModels {
                item?.let {
                    val po = it.purchaseOrder
                    item1 {
                        id("total_qty")
                        // Qty, Items and Total are worked out here from the details. For example,
                        // lines with qty 2 and 3 and subtotals 20000 and 45000 show Qty 5, Items 2
                        // and Total 65000.
                        line1(Logic.formatNumber(it.details.sumOf { it.qty }))
                        line2("Qty")
                        image(Logic.getImage(requireContext(), R.drawable.boxes_stacked_solid))
                    }
                    item1 {
                        id("total_items")
                        line1(Logic.formatNumber(it.details.size))
                        line2("Items")
                        image(Logic.getImage(requireContext(), R.drawable.boxes_stacked_solid))
                    }
                    item1 {
                        id("total")
                        line1(Logic.formatNumber(it.details.sumOf { it.subtotal }))
                        line2("Total")
                        image(Logic.getImage(requireContext(), R.drawable.calculator_solid))
                    }
                    item1 {
                        id("potongan")
                        line1(Logic.formatNumber(po.potongan))
                        line2("Potongan")
                        image(Logic.getImage(requireContext(), R.drawable.scissors_solid))
                        onClick {
                            // The new discount is passed through Logic.kalkulasiPurchaseOrder
                            // before it is stored. The date and supplier edits store their copy
                            // directly instead.
                            DialogUang {
                                val root = vm.selectedItem.value ?: return@DialogUang
                                val updated = root.copy(
                                    purchaseOrder = root.purchaseOrder.copy(potongan = it)
                                )
                                vm.selectedItem.value = Logic.kalkulasiPurchaseOrder(updated)
                            }.tampilkan(childFragmentManager)
                        }
                    }
                    item1 {
                        id("grand_total")
                        // The grand total is shown from the stored purchase-order field, not
                        // summed here, so it reflects whatever the last stored value or
                        // calculation set.
                        line1(Logic.formatNumber(po.grandTotal))
                        line2("Grd Total")
                        image(Logic.getImage(requireContext(), R.drawable.calculator_solid))
                    }
                }
            }
        }
    }

}
