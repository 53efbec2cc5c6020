/*
 * Carries a supplier as just an id and a nama.
 */
package com.garvezo.approval_po.model

data class Supplier(
    val id: Long,
    val nama: String,
)
