/*
 * Gathers stateless helpers shared by the screens: date and number formatting for list rows,
 * drawable lookup, information and confirmation dialogs, a date picker, the default Setting,
 * purchase order totals and an app relaunch. Every helper lives in the companion object, so
 * callers use Logic.x without an instance. The date picker and formatDate share one convention:
 * picked dates are built from the picker's millisecond value and printed in UTC, so the day shown
 * matches the day picked.
 */
package com.garvezo.approval_po.helper

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.model.Setting
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Logic {
    companion object {
        const val TAG = "Logic"

        /**
         * A null date gives an empty string. A new formatter is built on each call, and its zone
         * is set to UTC so that a date stored as UTC midnight prints as the same calendar day in
         * any device zone.
         */
        fun formatDate(d: Date?): String {
            return d?.let {
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(it)
            } ?: ""
        }

        /**
         * Groups thousands and shows no decimals, rounding half-even; for example, 1234567.4 gives
         * 1,234,567. The separators follow the default locale.
         */
        fun formatNumber(n: Number, pattern: String = "#,##0"): String {
            val formatter = DecimalFormat(pattern)
            return formatter.format(n)
        }


        fun getImage(context: Context, id: Int): Drawable?{
            return ContextCompat.getDrawable(context, id)
        }

        fun info(msg: String, context: Context){
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle("Informasi").setMessage(msg).setPositiveButton("OK"){ di: DialogInterface, i: Int ->
                di.dismiss()
            }
            builder.show()
        }

        fun defaultSetting(): Setting {
            return Setting("http://203.0.113.46:3000/api3/purchase_order/")
        }

        /**
         * The callback runs only on the positive button; dismissing the picker calls nothing.
         */
        fun showDatePicker(fm: FragmentManager, cb: (d: Date) -> Unit){
            val materialDateBuilder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
            materialDateBuilder.setTitleText("Select a date")
            val materialDatePicker = materialDateBuilder.build()
            // the selection is the chosen date in milliseconds
            materialDatePicker.addOnPositiveButtonClickListener { selection ->
                cb.invoke(Date(selection))
            }
            materialDatePicker.show(fm, "DatePicker")
        }

        /**
         * The callback only ever receives true, on OK. Batal just closes the dialog, and
         * setCancelable(false) stops back presses and outside taps from closing it.
         */
        fun konfir(context: Context, prompt: String = "Apakah Anda yakin?", judul:String = "Konfirmasi" ,cb: (ok: Boolean) -> Unit){
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle(judul)
                .setMessage(prompt)
                .setCancelable(false)
                .setPositiveButton("OK"
                ){ di: DialogInterface, i: Int ->
                    di.dismiss()
                    cb.invoke(true)
                }
                .setNegativeButton("Batal") { di: DialogInterface, i: Int ->
                    di.dismiss()
                }
            builder.show()
        }

        /**
         * Recomputes total as the sum of detail subtotals and grandTotal as that sum minus
         * potongan, e.g. 100 + 50 with potongan 20 gives 130. No details give 0; returns a copy,
         * the input is unchanged.
         */
        fun kalkulasiPurchaseOrder(itm: PurchaseOrderWithDetail): PurchaseOrderWithDetail {
            val po = itm.purchaseOrder

            val totalDetail = itm.details.sumOf { it.subtotal }


            val updatedPurchaseOrder = po.copy(
                total = totalDetail,
                grandTotal = totalDetail - po.potongan
            )
            return itm.copy(purchaseOrder = updatedPurchaseOrder)
        }


        /**
         * Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP. If the package has no
         * launch intent, nothing happens.
         */
        fun restartApp(activity: AppCompatActivity) {
            val context = activity.applicationContext
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }
    }
}
