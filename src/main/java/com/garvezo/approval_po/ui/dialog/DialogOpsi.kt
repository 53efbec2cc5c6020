/*
 * Shows a cancelable dialog that lists the options in daftar under a search field. The list is
 * drawn once with an empty query and drawn again after every change to the search text. Tapping an
 * entry closes the dialog and hands that option to cb.
 */
package com.garvezo.approval_po.ui.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvezo.approval_po.databinding.DialogOpsiBinding
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.ItemOpsi
import com.garvezo.approval_po.view_holder.item1

class DialogOpsi(
    private val context: Activity,
    judul: String,
    private val daftar: List<ItemOpsi>,
    private val cb: (ItemOpsi) -> Unit
) {
    private var binding = DialogOpsiBinding.inflate(context.layoutInflater, null, false)
    private val dialog = MaterialAlertDialogBuilder(context)
        .setTitle(judul)
        .setView(binding.root)
        .setCancelable(true)
        .create()

    init {
        tampilkan("")
        binding.etCari.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                tampilkan(s.toString())
            }
        })
    }

    /**
     * Rebuilds the models from the full daftar on each call, so deleting search characters brings
     * hidden entries back.
     */
    private fun tampilkan(cari: String) {
        binding.rv.withModels {
            daftar.forEachIndexed { i, opsi ->
                // Items with an empty line are always listed; others must match the search in one of their lines
                val tampilkan = !(opsi.line1.isNotEmpty() && opsi.line2.isNotEmpty() && cari.isNotEmpty() && !opsi.line1.contains(cari, true) && !opsi.line2.contains(cari, true))
                if (tampilkan) {
                    item1 {
                        // The index in daftar is used as the id, so an option keeps the same id
                        // whichever items the filter hides.
                        id(i)
                        line1(opsi.line1)
                        line2(opsi.line2)
                        image(Logic.getImage(context, opsi.imageRes))
                        onClick {
                            dialog.dismiss()
                            cb(opsi)
                        }
                    }
                }
            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun hide() {
        dialog.hide()
    }

    companion object {
        const val TAG = "DialogOpsi"
    }
}
