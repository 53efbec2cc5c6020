/*
 * Shows a Material dialog with one text field prefilled with nilai. Save passes the field's
 * current text to cb and closes the dialog, and Cancel only closes it.
 */
package com.garvezo.approval_po.ui.dialog

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvezo.approval_po.databinding.DialogInputStringBinding

class DialogInputString(
    context: Activity,
    nilai: String = "",
    judul: String = "Input",
    cb: (String) -> Unit
) {
    var binding = DialogInputStringBinding.inflate(context.layoutInflater, null, false)

    /**
     * Built lazily, so the dialog is created on the first show() or hide(). The field is read when
     * Save is clicked, so any text typed before that reaches cb.
     */
    private val dlg by lazy {
        MaterialAlertDialogBuilder(context)
            .setTitle(judul)
            .setView(binding.root)
            .setPositiveButton("Simpan") { di, _ ->
                cb(binding.etInput.text.toString())
                di.dismiss()
            }
            .setNegativeButton("Batal") { di, _ ->
                di.dismiss()
            }
            .create()
    }

    init {
        binding.etInput.setText(nilai)
        binding.tfInput.hint = ""

    }

    fun show() {
        dlg.show()
    }

    fun hide() {
        dlg.hide()
    }

    companion object {
        const val TAG = "DialogInputString"
    }
}
