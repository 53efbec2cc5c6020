/*
 * Numeric keypad dialog that builds an amount as a string of typed characters, shows it formatted
 * after every change, and passes the parsed number to the callback on save. Keypad items append,
 * remove one character, or reset the string, and each path ends in updateText. Saving closes the
 * dialog, then invokes the callback, with 0.0 when the string does not parse.
 */
package com.garvezo.approval_po.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garvezo.approval_po.databinding.DialogUangBinding
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.view_holder.ItemAngka_

/**
 * The callback lives in the constructor, so a fragment recreated by the system comes back without
 * it and closes itself.
 */
class DialogUang(private val save: (Double) -> Unit = {}) : DialogFragment() {

    private var binding: DialogUangBinding? = null
    // Unformatted input in typed order, such as "1200.5"; it is parsed only when displayed or
    // saved.
    private var angka: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (a rotation, a restored process), the dialog has lost its
        // constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DialogUangBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindState(binding!!)
        // Runs after the keypad is bound so the display starts from an empty string, shown as the
        // formatted zero.
        clear()
    }

    internal fun clear() {
        angka = ""

        updateText()
    }

    internal fun hapus() {
        val s = angka
        if (s.isEmpty()) return
        // Drops a single character, so after tapping "000" one delete leaves "00" appended.
        angka = s.substring(0, s.length - 1)

        updateText()
    }

    internal fun tambah(s: String) {
        angka += s
        updateText()
    }

    fun updateText() {
        try {
            // Once a dot is present two decimals are shown, so "12." displays through the #,##0.00
            // pattern.
            val format = if (angka.contains('.')) {
                "#,##0.00"
            } else {
                "#,##0"
            }
            binding!!.tv.text = Logic.formatNumber(angka.toDoubleOrNull() ?: 0.0, format)
        }catch (t: Throwable) {
            binding!!.tv.text = ""
        }

    }

    private fun bindState(binding: DialogUangBinding) {
        binding.btSimpan.setOnClickListener {
            dialog?.dismiss()
            // An empty string saves 0.0.
            save.invoke(angka.toDoubleOrNull() ?: 0.0)
        }

        // Fifteen keys: digits 1 to 9 keyed by Int ids, then 0, 00, 000, dot, delete and clear
        // keyed by strings.
        binding.rv.withModels {
            (1..9).forEach {
                add(ItemAngka_().id(it).line1(it.toString()).onClick {
                    tambah(it.toString())
                })
            }
            add(ItemAngka_().id("0").line1("0").onClick { tambah("0") })
            add(ItemAngka_().id("00").line1("00").onClick { tambah("00") })
            add(ItemAngka_().id("000").line1("000").onClick { tambah("000") })
            add(ItemAngka_().id(".").line1(".").onClick { tambah(".") })

            add(ItemAngka_().id("backspace").line1("del").onClick {
                hapus()
            })
            add(ItemAngka_().id("clear").line1("clear").onClick {
                clear()
            })
        }
    }

    fun tampilkan(
        fm: FragmentManager
    ) {
        show(fm, TAG)
    }

    companion object {
        const val TAG = "DialogUang"
    }
}
