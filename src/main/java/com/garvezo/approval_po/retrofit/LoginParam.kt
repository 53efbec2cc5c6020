/*
 * Credentials body that ApiService.login posts as JSON with user and pass.
 */
package com.garvezo.approval_po.retrofit

data class LoginParam(
    val user: String,
    val pass : String
)
