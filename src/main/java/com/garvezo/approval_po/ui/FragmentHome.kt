/*
 * Shows the home screen: it loads the stored settings, points the API at the saved server,
 * restores the saved login and sends the user to the login screen when no user is present. A
 * shared loading flag drives a progress dialog while the network work runs. The menu list shows
 * the current user's name and offers three actions: download master data, open purchase orders and
 * open settings. The download action fetches suppliers first and fetches goods only after the
 * supplier download succeeds.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.TAG
import com.garvezo.approval_po.databinding.FragmentHomeBinding
import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.ui.dialog.DialogProgress
import com.garvezo.approval_po.view_holder.item1
import com.garvezo.approval_po.view_holder.itemMenu
import com.garvezo.approval_po.view_model.DaftarBarangVm
import com.garvezo.approval_po.view_model.DaftarBarangVmFactory
import com.garvezo.approval_po.view_model.DaftarSupplierVm
import com.garvezo.approval_po.view_model.DaftarSupplierVmFactory
import com.garvezo.approval_po.view_model.LoadingVm
import com.garvezo.approval_po.view_model.LoginVm
import com.garvezo.approval_po.view_model.LoginVmProvider
import com.garvezo.approval_po.view_model.SettingVm
import com.garvezo.approval_po.view_model.SettingVmFactory

class FragmentHome : Fragment() {
    /**
     * Fragment-scoped loading flag; setting its value is what shows or hides the progress dialog
     * through the observer in bindState.
     */
    internal val  loadingVm by viewModels<LoadingVm>()
    /**
     * One dialog instance is reused for every show and hide, so repeated loading cycles toggle the
     * same dialog.
     */
    private val dialogProgress = DialogProgress()
    internal val supplierVm by viewModels<DaftarSupplierVm> {
        DaftarSupplierVmFactory(
            getApp().token,
            getApp().api,
            getApp().db.supplierDao()
        )
    }
    /**
     * Activity-scoped, so the restored login state is shared with other fragments of the same
     * activity; the factory reads getApp().token only when the view model is first created.
     */
    private val loginVm by activityViewModels<LoginVm> {
        LoginVmProvider(
            getApp().token,
            getApp().api,
            getApp().db.userDao()
        )
    }
    private val settingVm by activityViewModels<SettingVm> {
        SettingVmFactory(
            getApp().db.pengaturanDao()
        )
    }

    internal val barangVm by viewModels<DaftarBarangVm> {
        DaftarBarangVmFactory(
            getApp().token,
            getApp().api,
            getApp().db.barangDao()
        )
    }

    /**
     * Set only in onCreateView and read with !! inside later callbacks, which therefore assume the
     * view still exists when they run.
     */
    private var binding: FragmentHomeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On failure only a message is shown; when pengaturan is null nothing happens, so the API
        // is not set up, login is not restored and bindLogin is never registered.
        settingVm.retrieve{success, pesan, pengaturan ->
            if (!success){
                Logic.info(pesan, requireActivity())
            }else{
                if (pengaturan != null){
                    try {
                        // The API is pointed at the stored server before the login restore starts;
                        // the catch covers setupApi and the restoreLogin call itself.
                        getApp().setupApi(pengaturan.server)
                        loadingVm.value = true
                        loginVm.restoreLogin{success, pesan, user ->
                            loadingVm.value = false
                            // The user observer is attached only after the restore reports back,
                            // so the redirect to login is decided on the restored state.
                            bindLogin(binding!!)

                            if (user != null){
                                getApp().user = user.nama
                                getApp().token = user.token
                                // The rows were built before the restore; rebuild them to show the name.
                                binding!!.rv.requestModelBuild()
                            }
                        }
                    }catch (e: Throwable){
                        Log.e(TAG, "onViewCreated: ${e}" )
                        Logic.info(e.message?:"", requireActivity())
                    }
                }
            }
        }

        // Runs independently of the settings result, so the loading dialog and the menu are set up
        // in every case.
        bindState(binding!!)
    }
    internal fun bindLogin(binding: FragmentHomeBinding){
        loginVm.user.observe(viewLifecycleOwner){
            if(it == null){
                // A null user, for example when nothing could be restored, leaves the home screen
                // for the login screen.
                findNavController().navigate(R.id.fragmentLogin)
            }
        }
    }
    private fun bindState(binding: FragmentHomeBinding){
        loadingVm.loading.observe(viewLifecycleOwner){
            if (it){
                dialogProgress.tampil(childFragmentManager)
            }else{
                dialogProgress.hide()
            }
        }
        // The block runs again on each requestModelBuild, and line1 reads getApp().user at that
        // moment.
        binding.rv.withModels {
            item1{
                id("user")
                line1(getApp().user)
                line2("User")
                image(Logic.getImage(requireContext(), R.drawable.user_solid))
            }

            itemMenu {
                id("download_data")
                judul("Download Master")
                image(getDrawable(requireContext(),R.drawable.download_solid))
                onClick {
                    // Each download raises the loading flag and clears it in its callback; a
                    // failure shows pesan and stops, so goods are fetched only after suppliers
                    // succeed, and the success message appears only after both.
                    loadingVm.value = true
                    supplierVm.download { success, pesan ->
                        loadingVm.value = false
                        if (!success){
                            Logic.info(pesan, requireActivity())
                        }else{
                            loadingVm.value = true
                            barangVm.download {success, pesan ->
                                loadingVm.value = false
                                if (!success){
                                    Logic.info(pesan, requireActivity())
                                }else{
                                    Logic.info("Data telah didownload", requireActivity())
                                }
                            }
                        }
                    }
                }
            }

            itemMenu {
                id("daftar_po")
                judul("Purchase Order")
                image(getDrawable(requireContext(),R.drawable.id_card_solid))
                onClick {
                    findNavController().navigate(R.id.fragmentDaftarPurchaseOrder)
                }
            }

            itemMenu {
                id("setting")
                image(getDrawable(requireContext(),R.drawable.gear_solid))
                judul("Setting")
                onClick {
                    findNavController().navigate(R.id.fragmentSetting)
                }
            }
        }
    }
}
