/*
 * Shows a searchable, paged list of suppliers in a dialog, then closes and passes the one the user
 * picks to cb. onCreateDialog inflates the layout, loads the unfiltered list and wires the search
 * field. Every search goes through reload, which builds a fresh list controller and collects pages
 * from the view model. The view model is built lazily from token, api and dao, so api and dao must
 * be non-null by the first reload.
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
import com.garvezo.approval_po.dao.SupplierDao
import com.garvezo.approval_po.databinding.DialogPilihanSupplierBinding
import com.garvezo.approval_po.epoxy_controller.DaftarSupplierController
import com.garvezo.approval_po.model.Supplier
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.view_model.DaftarSupplierVm
import com.garvezo.approval_po.view_model.DaftarSupplierVmFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DialogPilihanSupplier (
    private val token: String = "",
    private val api: ApiService? = null,
    private val dao: SupplierDao? = null,
    val cb: (Supplier) -> Unit = {},
) : DialogFragment() {

    private var binding: DialogPilihanSupplierBinding? = null
    // viewModels is lazy, so the factory first runs when reload reads vm, and a null api or dao
    // throws NullPointerException at that point.
    private val vm: DaftarSupplierVm by viewModels { DaftarSupplierVmFactory(token, api!!, dao!!) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a rotation, a restored process), the dialog has lost its
        // constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The parent is null because the inflated view goes to the Dialog through setContentView
        // rather than into a fragment container.
        binding = DialogPilihanSupplierBinding.inflate(requireActivity().layoutInflater, null, false)
        val dialog = Dialog(requireContext(), R.style.Widget_App_Dialog)
        dialog.setContentView(binding!!.root)

        // binding must be assigned above before these calls, since both dereference it with !!.
        reload("")
        setupCari()

        return dialog
    }

    fun setupCari() {
        // Only the IME search action reloads with the typed text; other actions return false so
        // their default handling still runs.
        binding!!.etCari.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reload(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding!!.etCari.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Typing alone does not filter, but clearing the field reloads the unfiltered list
                // without pressing search.
                if ((s?.toString()?: "").isEmpty())
                    reload("")
            }
        })
    }

    // Holds the latest reload's job so the next reload can cancel it.
    private var reloadJob: Job? = null

    /**
     * Each call builds a new controller and adapter and starts a new collection on the fragment's
     * lifecycle scope. The previous collection is cancelled, so an earlier search stops
     * submitting pages to its own, now detached, controller.
     */
    fun reload(cari: String): Job = lifecycleScope.launch {
        val controller = DaftarSupplierController(requireContext()) {
            // A picked item closes the dialog first, then hands the supplier to cb.
            tutup()
            cb(it)
        }
        binding!!.apply {
            rv.setController(controller)
            rv.adapter = controller.adapter
        }
        // collectLatest cancels a suspended submitData when the view model emits newer PagingData.
        vm.getPager(cari).collectLatest {
            controller.submitData(it)
        }
    }.also { reloadJob?.cancel(); reloadJob = it }

    fun tampilkan(fm: FragmentManager) {
        try {
            show(fm, TAG)
        }
        catch (t: Throwable) {
            Log.e(TAG, "tampilkan: $t" )
        }
    }

    fun tutup() {
        try {
            dismiss()
        }
        catch (t: Throwable) {
            Log.e(TAG, "tutup: $t" )
        }
    }

    companion object {
        const val TAG: String = "DialogPilihanSupplier"
    }
}
