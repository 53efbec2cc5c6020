/*
 * Shows a paged, searchable list of purchase orders, with an options menu that acts on the
 * selected order. setupDaftar feeds the pager from PurchaseOrderVm into a new list controller, and
 * restarts on refresh, on a search submit or when the search text is cleared. The menu opens
 * DialogOpsi for the selected order's id. Result callbacks such as RefreshCallback get this
 * fragment and its binding, and they set loadingVm's flag, which shows or hides the progress
 * dialog. The view model's selectedItem is shared state: BindStateHandler observes it, and the
 * delete and refresh callbacks clear it.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvezo.approval_po.MyApp
import com.garvezo.approval_po.R
import com.garvezo.approval_po.databinding.FragmentDaftarPurchaseOrderBinding
import com.garvezo.approval_po.epoxy_controller.DaftarPurchaseOrderController
import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.ItemOpsi
import com.garvezo.approval_po.ui.dialog.DialogOpsi
import com.garvezo.approval_po.ui.dialog.DialogProgress
import com.garvezo.approval_po.view_model.LoadingVm
import com.garvezo.approval_po.view_model.PurchaseOrderVm
import com.garvezo.approval_po.view_model.PurchaseOrderVmFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

class FragmentDaftarPurchaseOrder : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the `!!` reads only hold while the view
     * exists.
     */
    private var binding: FragmentDaftarPurchaseOrderBinding? = null
    /**
     * Built lazily on first access through a factory that takes the token and api from MyApp;
     * requireContext means that access must happen while the fragment is attached.
     */
    val vm: PurchaseOrderVm by viewModels {
        val app = requireContext().applicationContext as MyApp
        PurchaseOrderVmFactory(app.token, app.api)
    }
    /**
     * Its loading flag drives dialogProgress; the save and refresh callbacks set it back to false.
     */
    val loadingVm: LoadingVm by viewModels()
    private val dialogProgress = DialogProgress()
    /**
     * Holds the running pager collection so that the next setupDaftar call can cancel it.
     */
    private var daftarJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDaftarPurchaseOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        bindState(b)
        // An empty query loads the unfiltered list.
        setupDaftar(b, "")
        // A selected order is fetched again, so edits made on the detail edit screen show here.
        vm.selectedItem.value?.let { SetupDaftarItemClick(b, this)(it.purchaseOrder) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each call builds a new controller and starts a new collection of the pager, in place of the
     * previous one, so refresh and search replace the list rather than filter it.
     */
    fun setupDaftar(b: FragmentDaftarPurchaseOrderBinding, cari: String) {
        val controller = DaftarPurchaseOrderController(requireActivity(), SetupDaftarItemClick(b, this))
        b.rv.setController(controller)
        b.rv.adapter = controller.adapter
        // Cancelling first keeps one collection running; otherwise the previous query's pager
        // would keep collecting next to the new one.
        daftarJob?.cancel()
        // Launched in the fragment's lifecycleScope, so the collection also ends when the fragment
        // is destroyed.
        daftarJob = lifecycleScope.launch {
            val app = getApp()
            vm.getPager(cari, app.token, app.api).collect {
                controller.submitData(it)
            }
        }
    }

    private fun bindState(b: FragmentDaftarPurchaseOrderBinding) {
        // The nullable binding fields mean this button and btMenu are not in every layout
        // configuration, so the listeners are set only where they exist.
        b.btRefresh?.setOnClickListener {
            setupDaftar(b, "")
        }
        b.btMenu?.setOnClickListener {
            // Built fresh on each tap with ids 1 to 5, then sorted by Line1Comparator before it is
            // shown.
            val listOpsi = mutableListOf(
                ItemOpsi(1L, "Simpan", "Simpan perubahan ke server", R.drawable.floppy_disk_solid),
                ItemOpsi(
                    2L,
                    "Refresh", "Refresh tampilan", R.drawable.rotate_solid),
                ItemOpsi(
                    3L,
                    "Approve", "Approve PO ini", R.drawable.thumbs_up_solid),
                ItemOpsi(
                    4L,
                    "Hapus", "Hapus PO ini", R.drawable.trash_solid),
                ItemOpsi(5L, "Tambah Detail", "Tambah barang untuk PO ini", R.drawable.circle_plus_solid),
            )
            val dt = vm.selectedItem.value
            val poId = dt?.purchaseOrder?.id
            // Without a selected order that has an id, the tap does nothing.
            if (poId != null) {
                DialogOpsi(requireActivity(),
                    "Pilihan",
                    listOpsi.sortedWith(Line1Comparator()),
                    FragmentDaftarPurchaseOrderItemOpsiClick(this, b, poId)).show()
            }
        }
        // Observed with viewLifecycleOwner, so the observer goes away with the view rather than
        // with the fragment.
        loadingVm.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                dialogProgress.tampil(childFragmentManager)
            } else {
                dialogProgress.hide()
            }
        }
        // Only the IME search action runs the query and returns true to consume it; other actions
        // return false and keep their default handling.
        b.etCari.setOnEditorActionListener { c, a, _ ->
            if (a == EditorInfo.IME_ACTION_SEARCH) {
                setupDaftar(b, c.text.toString())
                true
            } else {
                false
            }
        }
        vm.selectedItem.observe(viewLifecycleOwner, BindStateHandler(b, this))
        b.etCari.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing does not search by itself; only emptying the field reloads, e.g. deleting
            // "abc" down to "" calls setupDaftar(b, "").
            override fun afterTextChanged(s: Editable?) {
                val cari = s?.toString() ?: ""
                if (cari.isEmpty()) {
                    setupDaftar(b, "")
                }
            }
        })
    }
}
