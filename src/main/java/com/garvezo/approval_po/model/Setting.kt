/*
 * Holds the server value as a single string setting.
 */
package com.garvezo.approval_po.model

data class Setting(
    val server: String
)
