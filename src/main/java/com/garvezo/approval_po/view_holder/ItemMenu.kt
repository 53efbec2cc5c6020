/*
 * Epoxy model for a menu card showing an icon, a title and optional click and long-click handlers.
 * Epoxy's generated subclass sets the attributes, then bind writes each one into the views that
 * ViewHolder looks up by ID.
 */
package com.garvezo.approval_po.view_holder

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.garvezo.approval_po.R

@EpoxyModelClass
abstract class ItemMenu : EpoxyModelWithHolder<ItemMenu.ViewHolder>() {

    @EpoxyAttribute
    var image: Drawable? = null

    @EpoxyAttribute
    var judul: String = ""

    @EpoxyAttribute
    var warnaIcon: Int? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onLongClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_menu

    override fun bind(holder: ViewHolder) {
        holder.tv1.text = judul
        holder.imageView.setImageDrawable(image)
        // A local copy lets the null check smart-cast the mutable property.
        val onClick = onClick
        if (onClick != null) {
            holder.layoutContent.setOnClickListener {
                onClick()
            }
        } else {
            // Cleared so a recycled card does not keep an earlier item's handler.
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

        // The value goes to ContextCompat.getColor, so it must be a color resource ID; a null
        // value falls back to R.color.grey.
        val warnaIcon = warnaIcon ?: R.color.grey
        // The tint is set on every bind, so a recycled icon never keeps another item's color.
        holder.imageView.setColorFilter(ContextCompat.getColor(holder.imageView.context, warnaIcon))
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
        val imageView by bind<ImageView>(R.id.imageView)
        val tv1 by bind<MaterialTextView>(R.id.tv1)
    }
}
