package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.ItemOpsi

/**
 * Orders items by their line1 text; every element must be an ItemOpsi or the cast throws.
 */
class Line1Comparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ItemOpsi).line1, (b as ItemOpsi).line1)
}
