/*
 * Generic response envelope: an ok flag, a server message and a typed payload.
 */
package com.garvezo.approval_po.retrofit

data class ApiResult<T>(
    val ok: Boolean,
    val msg: String,
    val data: T
)
