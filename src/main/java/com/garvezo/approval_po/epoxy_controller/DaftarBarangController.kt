/*
 * Turns paged Barang items into list rows. Each loaded item becomes an Item1_ row showing its nama
 * and sku with a boxes icon, and a tap passes the item to the callback. A slot that is not yet
 * loaded becomes a blank row.
 */
package com.garvezo.approval_po.epoxy_controller

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.garvezo.approval_po.R
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.view_holder.Item1_

class DaftarBarangController (private val context: Context, private val onItemClick: (itm: Barang) -> Unit): PagingDataEpoxyController<Barang>() {
    override fun buildItemModel(currentPosition: Int, item: Barang?): EpoxyModel<*> {
        return if (item == null) {
            // placeholder while the page is still loading
            Item1_().id("empty").line1("")
        } else {
            // The item id keys the row so Epoxy can match rows across page updates.
            Item1_().id(item.id)
                .line1(item.nama)
                .line2(item.sku)
                .image(Logic.getImage(context, R.drawable.boxes_stacked_solid))
                .onClick { onItemClick.invoke(item) }
        }
    }

}
