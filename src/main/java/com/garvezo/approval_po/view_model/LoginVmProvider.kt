/*
 * Lets ViewModelProvider build LoginVm with the token, API service and UserDao held by this
 * factory. The unchecked cast holds because the isAssignableFrom check passes only for LoginVm or
 * one of its supertypes.
 */
package com.garvezo.approval_po.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvezo.approval_po.dao.UserDao
import com.garvezo.approval_po.retrofit.ApiService

class LoginVmProvider(
    private val token: String,
    private val api: ApiService,
    private val dao: UserDao
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LoginVm::class.java)) return LoginVm(
            token, api, dao
        ) as T
        throw Exception("Invalid class")
    }

}
