/*
 * User record where only token is mutable, and user_name maps to userName.
 */
package com.garvezo.approval_po.model

import com.google.gson.annotations.SerializedName

data class User(
    val id: Long,
    val nama: String,
    @SerializedName("user_name")
    val userName: String,
    var token: String
)
