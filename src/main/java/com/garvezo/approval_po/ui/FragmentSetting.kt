/*
 * Shows a settings list with a server entry and a logout entry, rebuilt from the setting flow of a
 * shared settings view model. Editing the server saves it, logs out through the login view model,
 * points the app's API at the new server, clears the stored user and token and restarts the app.
 * Logout asks for confirmation and shows a progress dialog while the call runs, then clears
 * credentials and restarts the same way.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.TAG
import com.garvezo.approval_po.databinding.FragmentDaftarBinding
import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.ui.dialog.DialogInputString
import com.garvezo.approval_po.ui.dialog.DialogProgress
import com.garvezo.approval_po.view_holder.Item1_
import com.garvezo.approval_po.view_model.LoadingVm
import com.garvezo.approval_po.view_model.LoginVm
import com.garvezo.approval_po.view_model.LoginVmProvider
import com.garvezo.approval_po.view_model.SettingVm
import com.garvezo.approval_po.view_model.SettingVmFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FragmentSetting : Fragment() {

    private lateinit var binding: FragmentDaftarBinding

    /**
     * Scoped to the activity, so other fragments of the same activity share this settings state;
     * the factory takes the settings DAO from the app database.
     */
    internal val settingVm by activityViewModels<SettingVm> {
        SettingVmFactory(
            getApp().db.pengaturanDao()
        )
    }

    /**
     * Also activity-scoped; the provider is built from the app's token, API and user DAO as they
     * are when this view model is first created.
     */
    internal val loginVm by activityViewModels<LoginVm> {
        val app = getApp()
        LoginVmProvider(app.token, app.api, app.db.userDao())
    }

    /**
     * Fragment-scoped, so the loading flag lives only as long as this fragment.
     */
    private val loadingVm by viewModels<LoadingVm>()

    /**
     * One dialog instance is reused for every change of the loading flag.
     */
    private val dialogProgress = DialogProgress()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here because the fragment manager adds the
        // returned root view itself.
        binding = FragmentDaftarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        settingVm.retrieve()
        bindState()
    }

    private fun bindState(): Unit = binding.run {

        // Tied to the view lifecycle so the observer stops when the view is destroyed; true shows
        // the dialog through the child fragment manager and false hides it.
        loadingVm.loading.observe(viewLifecycleOwner) {
            if (it) {
                dialogProgress.tampil(childFragmentManager)
            } else {
                dialogProgress.hide()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the block for an older setting when a newer one arrives; a
            // null setting returns early and leaves the list as it was.
            settingVm.setting.collectLatest {
                val setting = it ?: return@collectLatest
                // The whole list is rebuilt on each emission; the fixed ids "server" and "logout"
                // let the list match items between rebuilds.
                rv.withModels {


                    add(Item1_().apply {
                        id("server")
                        line1("Server")
                        line2(setting.server)
                        image(ContextCompat.getDrawable(requireContext(), R.drawable.server_solid))
                        onClick {
                            val dialog = DialogInputString(
                                requireActivity(),
                                setting.server, "Server"
                            ) {
                                // The new server is saved before logout starts.
                                settingVm.update(setting.copy(server = it))
                                try {
                                    // The logout result is ignored, so the reset and restart
                                    // follow either way; inside this callback, the bare it passed
                                    // to setupApi is still the server typed into the dialog,
                                    // because the callback names its own parameters.
                                    loginVm.logout { isSuccess, error ->
                                        getApp().setupApi(it)
                                        val app = getApp()
                                        app.user = ""
                                        app.token = ""
                                        // As after the Login screen's server change, the app restarts
                                        // so the view models made with the old server are made anew.
                                        Logic.restartApp(requireActivity() as AppCompatActivity)
                                        findNavController().popBackStack(R.id.fragmentHome, false)
                                    }
                                } catch (t: Throwable) {
                                    Log.e(TAG, "bindState: $t" )
                                    Logic.info(t.message ?: "", requireActivity())
                                }
                            }
                            dialog.show()
                        }
                    })

                    add(Item1_().apply {
                        id("logout")
                        line1("Logout")
                        line2("Logout dari aplikasi")
                        // Only a true answer from the confirmation runs logout.
                        onClick {
                            Logic.konfir(requireActivity()){
                                if (it) logout()
                            }
                        }
                    })


                }
            }
        }
    }

    fun logout() {
        // The progress dialog appears before the call and is hidden as soon as the callback runs.
        loadingVm.setValue(true)
        // Success and error are both ignored, so the local user and token are cleared even when
        // the logout call fails.
        loginVm.logout { _, _ ->
            loadingVm.setValue(false)
            val app = getApp()
            app.user = ""
            app.token = ""
            // The app restarts so the next login's token reaches view models made before logout.
            Logic.restartApp(requireActivity() as AppCompatActivity)
            // Pops back to fragmentHome while keeping it on the stack.
            findNavController().popBackStack(R.id.fragmentHome, false)
        }
    }

}
