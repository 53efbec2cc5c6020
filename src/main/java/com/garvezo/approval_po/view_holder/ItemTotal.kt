/*
 * Epoxy model for a total card with an image, a judul label, a jumlah text and optional click and
 * long-click handlers. On each bind, these values are copied into the holder's lazily found views.
 */
package com.garvezo.approval_po.view_holder

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.garvezo.approval_po.R

@EpoxyModelClass
abstract class ItemTotal : EpoxyModelWithHolder<ItemTotal.ViewHolder>() {

    @EpoxyAttribute
    var image: Drawable? = null

    /**
     * This default is shown when the caller never sets judul, while an unset jumlah leaves the
     * amount text empty.
     */
    @EpoxyAttribute
    var judul: String = "Total"


    @EpoxyAttribute
    var jumlah: String = ""


    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onLongClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_total

    override fun bind(holder: ViewHolder) {
        holder.tvJudul.text = judul
        holder.tvJumlah.text = jumlah

        // Unlike ItemMenu, no color filter is set here, so the drawable keeps its own colors.
        holder.imageView.setImageDrawable(image)
        val onClick = onClick
        if (onClick != null) {
            holder.layoutContent.setOnClickListener {
                onClick()
            }
        } else {
            // Cleared so a recycled card cannot fire an earlier item's click.
            holder.layoutContent.setOnClickListener(null)
        }

        val onLongClick = onLongClick
        if (onLongClick != null) {
            holder.layoutContent.setOnLongClickListener {
                onLongClick()
                // Returning true consumes the long press, so no click follows it.
                true
            }
        } else {
            holder.layoutContent.setOnLongClickListener(null)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
        val imageView by bind<ImageView>(R.id.imageView)
        val tvJudul by bind<MaterialTextView>(R.id.tvJudul)
        val tvJumlah by bind<MaterialTextView>(R.id.tvJumlah)
    }
}
