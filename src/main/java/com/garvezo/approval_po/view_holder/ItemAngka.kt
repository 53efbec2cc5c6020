/*
 * Epoxy model for a card showing one line of text, with an optional handler for taps on the whole
 * card. Epoxy inflates item_angka, the holder looks up the card and text view by id, and bind
 * copies line1 into the text and attaches or clears the click listener.
 */
package com.garvezo.approval_po.view_holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.garvezo.approval_po.R

@EpoxyModelClass
abstract class ItemAngka : EpoxyModelWithHolder<ItemAngka.ItemAngkaHolder>() {

	inner class ItemAngkaHolder : KotlinEpoxyHolder() {
		val layoutContent by bind<MaterialCardView>(R.id.layoutContent)
		val tv1 by bind<MaterialTextView>(R.id.tv1)
	}

	@EpoxyAttribute
	var line1: String = ""

	@EpoxyAttribute
	var onClick: (() -> Unit?)? = null

	override fun getDefaultLayout(): Int = R.layout.item_angka

	override fun bind(holder: ItemAngkaHolder) {
		with(holder) {
			tv1.text = line1
			// A null onClick clears the listener, so a recycled card keeps no earlier click handler.
			onClick?.let { layoutContent.setOnClickListener { _ -> it() } } ?: layoutContent.setOnClickListener(null)
		}
	}
}
