/*
 * Epoxy model for a card row with a tinted icon, a title, an optional second line, and optional
 * tap and long-press handlers. Epoxy inflates item_1 via getDefaultLayout, the ViewHolder looks up
 * the card, icon and two text views by id, and bind copies every attribute onto them. bind sets or
 * clears each view property on every call, so a recycled row keeps nothing from the row it showed
 * before.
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
abstract class Item1 : EpoxyModelWithHolder<Item1.ViewHolder>() {

    inner class ViewHolder : KotlinEpoxyHolder() {

        val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
        val imageView by bind<ImageView>(R.id.imageView)
        val tv1 by bind<MaterialTextView>(R.id.tv1)
        val tv2 by bind<MaterialTextView>(R.id.tv2)
    }

    @EpoxyAttribute
    var line1: String = ""

    @EpoxyAttribute
    var line2: String = ""

    /**
     * Holds a color resource id, not a color value: bind resolves it with ContextCompat.getColor,
     * and null falls back to R.color.grey.
     */
    @EpoxyAttribute
    var warnaIcon: Int? = null

    @EpoxyAttribute
    var image: Drawable? = null

    @EpoxyAttribute
    var onClick: (() -> Unit?)? = null

    @EpoxyAttribute
    var onLongClick: (() -> Unit?)? = null

    override fun getDefaultLayout(): Int = R.layout.item_1

    override fun bind(holder: ViewHolder) {
        with(holder) {
            tv1.text = line1
            tv2.text = line2
            // A null image clears the drawable, so a recycled view shows no stale icon.
            imageView.setImageDrawable(image)
            // A null listener clears the one set before, so a recycled view keeps none of the
            // previous row's listeners.
            onClick?.let { layoutContent.setOnClickListener { _ -> it() } } ?: layoutContent.setOnClickListener(null)
            onLongClick?.let {
                layoutContent.setOnLongClickListener { _ ->
                    it()
                    // Returning true marks the long press as consumed, so it does not also count
                    // as a tap.
                    true
                }
            } ?: layoutContent.setOnLongClickListener(null)
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    warnaIcon ?: R.color.grey
                )
            )
            // isNotBlank hides the second line for empty or whitespace-only text such as "  ", and
            // GONE also drops its space so the title stands alone.
            tv2.visibility = if (line2.isNotBlank()) View.VISIBLE else View.GONE
        }
    }
}
