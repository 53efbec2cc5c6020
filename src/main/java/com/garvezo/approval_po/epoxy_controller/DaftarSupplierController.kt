/*
 * Turns paged Supplier items into list rows. A loaded supplier becomes an Item1_ row with its nama
 * and a handshake icon, and a tap passes the supplier to the callback. A slot that is not yet
 * loaded becomes a blank row.
 */
package com.garvezo.approval_po.epoxy_controller

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.Supplier
import com.garvezo.approval_po.view_holder.Item1_

class DaftarSupplierController (private val context: Context, private val onItemClick: (itm: Supplier) -> Unit): PagingDataEpoxyController<Supplier>() {
    override fun buildItemModel(currentPosition: Int, item: Supplier?): EpoxyModel<*> {
        return if (item == null) {
            // placeholder while the page is still loading
            Item1_().id("empty").line1("")
        } else {
            // No second line is set, unlike the goods list.
            Item1_().id(item.id)
                .line1(item.nama)
                .image(Logic.getImage(context, R.drawable.handshake_simple_solid))
                .onClick { onItemClick.invoke(item) }
        }
    }
}
