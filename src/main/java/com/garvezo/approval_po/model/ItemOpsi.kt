/*
 * Immutable record of an id, two text lines and an Int imageRes value.
 */
package com.garvezo.approval_po.model

data class ItemOpsi(
    val id: Long,
    val line1: String,
    val line2: String,
    val imageRes: Int
)
