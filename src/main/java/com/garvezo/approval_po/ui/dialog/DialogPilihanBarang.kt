/*
 * Shows a searchable, paged list of Barang in a dialog and hands the tapped item to the callback
 * `cb`. onCreateDialog inflates the binding, loads the unfiltered list and wires the search field.
 * Each search, or clearing of the field, calls reload, which builds a new list controller and
 * collects the view model's pager for that query. The view model is built lazily from `token`,
 * `api` and `dao`, so `api` and `dao` must be non-null by the first load.
 */
package com.garvezo.approval_po.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garvezo.approval_po.R
import com.garvezo.approval_po.dao.BarangDao
import com.garvezo.approval_po.databinding.DialogPilihanBarangBinding
import com.garvezo.approval_po.epoxy_controller.DaftarBarangController
import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.view_model.DaftarBarangVm
import com.garvezo.approval_po.view_model.DaftarBarangVmFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DialogPilihanBarang(
    private val token: String = "",
    private val api: ApiService? = null,
    private val dao: BarangDao? = null,
    private val cb: (Barang) -> Unit = {},
) : DialogFragment() {
    private var binding: DialogPilihanBarangBinding? = null
    // Created on first access, inside the first reload coroutine; with the default null `api` or
    // `dao`, the `!!` throws there.
    private val vm: DaftarBarangVm by viewModels {
        DaftarBarangVmFactory(
            token,
            api!!,
            dao!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a rotation, a restored process), the dialog has lost its
        // constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    companion object {
        const val TAG = "DialogPilihanBarang"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPilihanBarangBinding.inflate(requireActivity().layoutInflater, null, false)

        val dialog = Dialog(requireContext(),R.style.Widget_App_Dialog)
        dialog.setContentView(binding!!.root)
        // The binding must be set before reload and setupCari, since both read it with `!!`.
        reload("")
        setupCari()
        return dialog
    }

    fun setupCari(){
        with(binding!!){
            // Only the keyboard's search action runs a filtered reload; returning true consumes
            // that action, and any other action is left to the default handling.
            etCari.setOnEditorActionListener { v, actionId, event ->
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    reload(v.text.toString())
                    true
                }else false
            }
            etCari.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Typing alone does not filter; only emptying the field resets the list to the
                    // unfiltered query "".
                    if ((s?.toString()?:"").isEmpty()) reload("")
                }

            })
        }
    }

    private var reloadJob: Job? = null

    /**
     * Each call builds a new controller and adapter and starts its own collection; the earlier
     * one is cancelled, so no launch keeps collecting into a controller no longer shown.
     */
    fun reload(cari: String) = lifecycleScope.launch {
        with(binding!!){
            // A tap dismisses the dialog before the item is passed on, so the callback runs with
            // the dialog already closing.
            val controller = DaftarBarangController(requireContext()){ barang ->
                tutup()
                cb(barang)
            }
            rv.setController(controller)
            rv.adapter = controller.adapter
            // collectLatest does not return while the pager keeps emitting, so this launch stays
            // active until the next reload cancels it or the fragment's lifecycle ends.
            vm.getPager(cari).collectLatest {
                controller.submitData(it)
            }
        }

    }.also { reloadJob?.cancel(); reloadJob = it }
    fun tampilkan(fm: FragmentManager){
        // Any error from show is logged rather than thrown, so the caller gets no sign that the
        // dialog failed to open.
        try {
            show(fm, TAG)
        }catch (e: Throwable){
            Log.e(TAG, "tampilkan: $e", )
        }
    }
    fun tutup(){
        try {
            // As with tampilkan, a failing dismiss is only logged.
            dismiss()
        }catch (e: Throwable){
            Log.e(TAG, "tutup: $e", )
        }
    }

}
