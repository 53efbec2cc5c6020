/*
 * Epoxy model for a field card with a tinted icon, a title, an optional second line, an amount,
 * and optional tap and long-press handlers. Epoxy inflates item_field, the ViewHolder resolves the
 * card, icon and three text views by id, and bind pushes every attribute onto them. Each property
 * is set or cleared on every bind, so a reused card keeps nothing from its previous row.
 */
package com.garvezo.approval_po.view_holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.garvezo.approval_po.R

@EpoxyModelClass
abstract class ItemField : EpoxyModelWithHolder<ItemField.ViewHolder>() {

    inner class ViewHolder : KotlinEpoxyHolder() {

        val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
        val imageView by bind<ImageView>(R.id.imageView)
        val tv1 by bind<MaterialTextView>(R.id.tv1)
        val tv2 by bind<MaterialTextView>(R.id.tv2)
        val tvJumlah by bind<MaterialTextView>(R.id.tvJumlah)
    }

    @EpoxyAttribute
    var line1: String = ""

    @EpoxyAttribute
    var line2: String = ""

    /**
     * Written to tvJumlah unchanged, so any formatting must already be in the string.
     */
    @EpoxyAttribute
    var jumlah: String = ""

    /**
     * A color resource id resolved through ContextCompat.getColor in bind; null falls back to
     * R.color.grey.
     */
    @EpoxyAttribute
    var warnaIcon: Int? = null

    @EpoxyAttribute
    var image: Drawable? = null

    @EpoxyAttribute
    var onClick: (() -> Unit?)? = null

    @EpoxyAttribute
    var onLongClick: (() -> Unit?)? = null

    override fun getDefaultLayout(): Int = R.layout.item_field

    override fun bind(holder: ViewHolder) {
        with(holder) {
            tv1.text = line1
            tv2.text = line2
            tvJumlah.text = jumlah
            // When image is null the reused view shows none.
            imageView.setImageDrawable(image)
            // Null callbacks clear a recycled card's previous listeners.
            onClick?.let { layoutContent.setOnClickListener { _ -> it() } } ?: layoutContent.setOnClickListener(null)
            onLongClick?.let {
                layoutContent.setOnLongClickListener { _ ->
                    it()
                    // Returning true consumes the long press, so no tap follows it.
                    true
                }
            } ?: layoutContent.setOnLongClickListener(null)
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    warnaIcon ?: R.color.grey
                )
            )
            // Blank or whitespace-only text hides the second line, and GONE frees its space.
            tv2.visibility = if (line2.isNotBlank()) View.VISIBLE else View.GONE
        }
    }
}
