/*
 * Lets ViewModelProvider build PurchaseOrderVm from a token and API service, with no DAO. Any
 * other requested class raises IllegalArgumentException, unlike the plain Exception the other
 * factories throw.
 */
package com.garvezo.approval_po.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvezo.approval_po.retrofit.ApiService

class PurchaseOrderVmFactory(
    private val token: String,
    private val api: ApiService
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PurchaseOrderVm::class.java))
            return PurchaseOrderVm(token, api) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
