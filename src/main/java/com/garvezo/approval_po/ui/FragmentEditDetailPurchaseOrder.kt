/*
 * Edits a single purchase order detail, chosen by the navigation arguments. Once the view exists,
 * it wires the save button and an observer on `vm.selectedItem`, then asks the view model to load
 * the order and that detail, with `loadingVm` true while the request runs. Other classes change
 * `vm.selectedItem`, and the observer shows each new value. Saving sends the current value with
 * the order's user taken from `getUser()`. On success it pops back to the previous screen; on
 * failure it shows the server's message.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvezo.approval_po.MyApp
import com.garvezo.approval_po.databinding.FragmentEditDetailPurchaseOrderBinding
import com.garvezo.approval_po.getUser
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrder
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.view_model.LoadingVm
import com.garvezo.approval_po.view_model.PurchaseOrderVm
import com.garvezo.approval_po.view_model.PurchaseOrderVmFactory
import kotlinx.coroutines.launch

class FragmentEditDetailPurchaseOrder : Fragment() {

    /**
     * Set in `onCreateView` and read with `!!`, so it must not be touched before the view is
     * inflated.
     */
    private var binding: FragmentEditDetailPurchaseOrderBinding? = null

    /**
     * Public so other classes can read and replace `selectedItem`. The factory builds the view
     * model from the app's token and API client.
     */
    val vm: PurchaseOrderVm by viewModels {
        val app = requireContext().applicationContext as MyApp
        PurchaseOrderVmFactory(
            app.token,
            app.api
        )
    }

    /**
     * Scoped to this fragment and set true while a server request is running.
     */
    internal val loadingVm by viewModels<LoadingVm>()

    internal val args: FragmentEditDetailPurchaseOrderArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditDetailPurchaseOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindState()

        // proses download dari api
        loadingVm.value = true
        // `kode` false means the load failed, and `pesan` is shown to the user. The loading flag
        // is cleared either way.
        vm.retrievePurchaseOrderWithDetail(
            purchaseOrderId = args.purchaseOrderId,
            detailId = args.detailId
        ) { kode, pesan ->
            loadingVm.value = false
            if (!kode) {
                Logic.info(pesan, requireActivity())
            }
        }
    }

    /**
     * `lifecycleScope` runs this body on the main thread; nothing in it suspends.
     */
    private fun bindState() = lifecycleScope.launch {
        binding!!.run {
            btSimpan.setOnClickListener {
                // Tapping save does nothing when no order has been loaded yet.
                vm.selectedItem.value?.let { value ->

                    loadingVm.value = true

                    // kirim perubahan data ke server
                    vm.simpan(
                        value.copy(
                            purchaseOrder = value.purchaseOrder.copy(
                                user = getUser()
                            )
                        )
                    ) { kode, pesan ->
                        if (!kode) {
                            // Only a successful save leaves the screen.
                            Logic.info(pesan, requireActivity())
                        } else findNavController().popBackStack()
                    }
                }
            }

            // Tied to the view's lifecycle, so updates stop when the view is destroyed. It gets
            // the binding and this fragment.
            vm.selectedItem.observe(viewLifecycleOwner, DetailObserver(this, fragment = this@FragmentEditDetailPurchaseOrder))
        }
    }
}
