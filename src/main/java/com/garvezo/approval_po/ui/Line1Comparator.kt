package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.ItemOpsi

/**
 * Orders items by their line1 text.
 */
class Line1Comparator : Comparator<ItemOpsi> {
    override fun compare(a: ItemOpsi, b: ItemOpsi): Int = compareValues(a.line1, b.line1)
}
