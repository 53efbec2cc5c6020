/*
 * Body for the approve call, pairing a purchase order id with user.
 */
package com.garvezo.approval_po.retrofit

data class ApprovePurchaseOrderParam(
    val id: Long,
    val user: String
)
