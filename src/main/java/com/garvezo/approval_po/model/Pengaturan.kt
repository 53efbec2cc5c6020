/*
 * Immutable pair of a String id and a String nilai, compared by both fields.
 */
package com.garvezo.approval_po.model

data class Pengaturan(
    val id: String,
    val nilai: String
)
