/*
 * Shows a login screen that lets the user either change the server address or sign in. A LoginVm
 * built from the app's token, api and user DAO performs the login. A SettingVm holds the server
 * setting, and a LoadingVm drives a progress dialog. Each button tap sets the loading flag and
 * calls a view model. On a successful login with a user, the user's name and token are copied into
 * the app object and this screen is popped off the navigation stack.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.garvezo.approval_po.TAG
import com.garvezo.approval_po.databinding.FragmentLoginBinding
import com.garvezo.approval_po.getApp
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.ui.dialog.DialogInputString
import com.garvezo.approval_po.ui.dialog.DialogProgress
import com.garvezo.approval_po.view_model.LoadingVm
import com.garvezo.approval_po.view_model.LoginVm
import com.garvezo.approval_po.view_model.LoginVmProvider
import com.garvezo.approval_po.view_model.SettingVm
import com.garvezo.approval_po.view_model.SettingVmFactory

class FragmentLogin : Fragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * factory lambda runs only when no LoginVm exists there yet.
     */
    private val vm: LoginVm by activityViewModels {
        val app = getApp()
        LoginVmProvider(
            app.token,
            app.api,
            app.db.userDao()
        )
    }
    internal val settingVm: SettingVm by activityViewModels {
        SettingVmFactory(getApp().db.pengaturanDao())
    }
    /**
     * Scoped to this fragment, unlike the two view models above, so the loading flag is not shared
     * with other screens.
     */
    internal val loadingVm: LoadingVm by viewModels()
    private val dialogProgress = DialogProgress()
    private lateinit var binding: FragmentLoginBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindState(binding)
    }

    private fun bindState(binding: FragmentLoginBinding) {
        // True shows the progress dialog through the child fragment manager; false hides it.
        loadingVm.loading.observe(viewLifecycleOwner) {
            if (it) {
                dialogProgress.tampil(childFragmentManager)
            } else {
                dialogProgress.hide()
            }
        }
        binding.btServer.setOnClickListener {
            // If the setting has not loaded yet and is null, the tap does nothing.
            val setting = settingVm.setting.value
            if (setting != null) {
                DialogInputString(
                    requireActivity(),
                    setting.server,
                    "Server"
                ) { text ->
                    settingVm.update(setting.copy(server = text))
                    // After saving the new server the app is restarted; any failure is logged and
                    // its message shown, or an empty message when the throwable has none.
                    try {
                        Logic.restartApp(requireActivity() as AppCompatActivity)
                    } catch (e: Throwable) {
                        Log.e(TAG, "bindState: $e")
                        val msg = e.message ?: ""
                        Logic.info(msg, requireActivity())
                    }
                }.show()
            }
        }
        binding.btLogin.setOnClickListener {
            // The callback clears the flag before checking the result, so the dialog closes on
            // both success and failure.
            loadingVm.value = true
            vm.login(
                binding.etUser.text.toString(),
                binding.etPass.text.toString()
            ) { sukses, pesan, user ->
                loadingVm.value = false
                if (!sukses) {
                    Logic.info(pesan, requireActivity())
                } else {
                    // A successful result with a null user leaves this screen open without any
                    // message.
                    if (user != null) {
                        getApp().apply {
                            this.user = user.nama
                            this.token = user.token
                        }
                        findNavController().popBackStack()
                    }
                }
            }
        }

    }
}
