/*
 * Epoxy model for a detail card with an image, two text lines and an amount, plus optional tap and
 * long-press handlers. Epoxy inflates item_detail_purchase_order, the ViewHolder resolves the
 * card, image and three text views by id, and bind writes each attribute to its view. Every view
 * property and listener is set or cleared on each bind, so recycled cards show only the current
 * model's data. No tint is applied, so the drawable keeps its own colors.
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
abstract class ItemDetailPurchaseOrder : EpoxyModelWithHolder<ItemDetailPurchaseOrder.ViewHolder>() {

    inner class ViewHolder : KotlinEpoxyHolder() {
        val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
        val imageView by bind<ImageView>(R.id.imageView)
        val tvLine1 by bind<MaterialTextView>(R.id.tvLine1)
        val tvLine2 by bind<MaterialTextView>(R.id.tvLine2)
        val tvJumlah by bind<MaterialTextView>(R.id.tvJumlah)
    }

    @EpoxyAttribute
    var line1: String = ""

    @EpoxyAttribute
    var line2: String = ""

    /**
     * Shown exactly as given, with no number formatting, so the caller must pass the text ready
     * for display.
     */
    @EpoxyAttribute
    var jumlah: String = ""

    @EpoxyAttribute
    var image: Drawable? = null

    @EpoxyAttribute
    var onClick: (() -> Unit?)? = null

    @EpoxyAttribute
    var onLongClick: (() -> Unit?)? = null

    override fun getDefaultLayout(): Int = R.layout.item_detail_purchase_order

    override fun bind(holder: ViewHolder) {
        with(holder) {
            tvLine1.text = line1
            tvLine2.text = line2
            tvJumlah.text = jumlah
            // A null image clears the recycled view's previous drawable.
            imageView.setImageDrawable(image)
            // Handlers not provided are cleared, so a reused card keeps no old ones.
            onClick?.let { layoutContent.setOnClickListener { _ -> it() } } ?: layoutContent.setOnClickListener(null)
            onLongClick?.let {
                layoutContent.setOnLongClickListener { _ ->
                    it()
                    // Returning true consumes the long press, so the card's tap handler does not
                    // also fire.
                    true
                }
            } ?: layoutContent.setOnLongClickListener(null)
        }
    }
}
