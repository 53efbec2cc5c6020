/*
 * Lets ViewModelProvider build DaftarSupplierVm with the token, API service and SupplierDao held
 * by this factory. A requested class that is not assignable from DaftarSupplierVm gets an
 * exception instead of an instance.
 */
package com.garvezo.approval_po.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvezo.approval_po.dao.SupplierDao
import com.garvezo.approval_po.retrofit.ApiService

class DaftarSupplierVmFactory(
    private val token: String, private val api: ApiService, private val dao: SupplierDao
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DaftarSupplierVm::class.java)) return DaftarSupplierVm(
            token, api, dao
        ) as T
        throw Exception("Invalid class")
    }
}
