package com.garvezo.approval_po.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvezo.approval_po.databinding.DialogProgressBinding

class DialogProgress() : DialogFragment() {
    private var binding: DialogProgressBinding? = null
    // Set from a show until hide: isAdded turns true only once the show transaction has run.
    private var ditampilkan = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProgressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside touches cannot close the dialog; only hide() does.
        isCancelable = false
    }

    fun tampil(fm: FragmentManager) {
        try {
            // Skips show() when this instance is already added or its show is still pending, so
            // repeated calls do not add it twice.
            if (!isAdded && !ditampilkan) {
                show(fm, TAG)
                ditampilkan = true
            }
        }
        catch (t: Throwable) {
            Log.e(TAG, "tampil: $t" )
        }
    }

    fun hide() {
        try {
            ditampilkan = false
            dismiss()
        }
        catch (t: Throwable) {
            Log.e(TAG, "hide: $t" )
        }
    }

    companion object {
        const val TAG: String = "DialogProgress"
    }
}
