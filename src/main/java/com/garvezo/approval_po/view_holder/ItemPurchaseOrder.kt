/*
 * Epoxy model for a purchase order card with an image, the texts line1, line2 and jumlah, and
 * optional click and long-click handlers. The generated subclass sets the attributes, and bind
 * writes them into views that ViewHolder finds by ID on first access.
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
abstract class ItemPurchaseOrder : EpoxyModelWithHolder<ItemPurchaseOrder.ViewHolder>() {

    @EpoxyAttribute
    var image: Drawable? = null

    @EpoxyAttribute
    var line1: String = ""


    @EpoxyAttribute
    var line2: String = ""

    @EpoxyAttribute
    var jumlah: String = ""


    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onLongClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_purchase_order

    /**
     * All three texts, the image and both listeners are set on every bind; a null one clears the
     * recycled view's.
     */
    override fun bind(holder: ViewHolder) {
        holder.tvLine1.text = line1
        holder.tvLine2.text = line2
        holder.tvJumlah.text = jumlah

        // A null image clears whatever drawable the recycled view showed.
        holder.imageView.setImageDrawable(image)
        // A local copy lets the null check smart-cast the mutable property, and the listener calls
        // the lambda captured here.
        val onClick = onClick
        if (onClick != null) {
            holder.layoutContent.setOnClickListener {
                onClick()
            }
        } else {
            holder.layoutContent.setOnClickListener(null)
        }

        val onLongClick = onLongClick
        if (onLongClick != null) {
            holder.layoutContent.setOnLongClickListener {
                onLongClick()
                // Returning true consumes the long press, so no click fires after it.
                true
            }
        } else {
            holder.layoutContent.setOnLongClickListener(null)
        }
    }

    /**
     * Each view is found in the card only when it is first read, then reused for later binds of
     * this holder.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
        val imageView by bind<ImageView>(R.id.imageView)
        val tvLine1 by bind<MaterialTextView>(R.id.tvLine1)
        val tvLine2 by bind<MaterialTextView>(R.id.tvLine2)
        val tvJumlah by bind<MaterialTextView>(R.id.tvJumlah)
    }
}
