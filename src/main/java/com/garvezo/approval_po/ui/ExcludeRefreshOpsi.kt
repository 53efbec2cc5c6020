/*
 * Predicate rejecting only the option with id 2, the Refresh entry.
 */
package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.ItemOpsi

object ExcludeRefreshOpsi : (ItemOpsi) -> Boolean {
    override fun invoke(opsi: ItemOpsi): Boolean {
        return opsi.id != 2L
    }
}
