/*
 * Turns paged PurchaseOrder items into list rows. A loaded order becomes an ItemPurchaseOrder_ row
 * with its document number and supplier, its formatted date and its grand total. A slot that is
 * not yet loaded becomes a blank Item1_ row.
 */
package com.garvezo.approval_po.epoxy_controller

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.garvezo.approval_po.helper.Logic
import com.garvezo.approval_po.model.PurchaseOrder
import com.garvezo.approval_po.view_holder.Item1_
import com.garvezo.approval_po.view_holder.ItemPurchaseOrder_

class DaftarPurchaseOrderController (
    private val context: Context,
    private val onItemClick: ((itm: PurchaseOrder) -> Unit)? = null,
    private val onItemLongClick: ((itm: PurchaseOrder) -> Unit)? = null
) : PagingDataEpoxyController<PurchaseOrder>() {
    override fun buildItemModel(currentPosition: Int, itm: PurchaseOrder?): EpoxyModel<*> {
        return if (itm == null) {
            // placeholder while the page is still loading
            Item1_().id("empty").line1("")
        } else {
            // Both callbacks are optional. If one is missing, that gesture does nothing, because
            // the lambdas use safe calls.
            ItemPurchaseOrder_().id(itm.id)
                .line1(itm.noDokumen +" " + itm.supplier)
                .line2(Logic.formatDate(itm.tanggal))
                .jumlah(Logic.formatNumber(itm.grandTotal))
                .onClick { onItemClick?.invoke(itm) }
                .onLongClick { onItemLongClick?.invoke(itm) }
        }
    }
}
