/*
 * Supplies the token, API service and DAO that DaftarBarangVm needs, since its constructor takes
 * arguments.
 */
package com.garvezo.approval_po.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvezo.approval_po.dao.BarangDao
import com.garvezo.approval_po.retrofit.ApiService

class DaftarBarangVmFactory(private val token : String, private val api : ApiService, private val dao : BarangDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any ViewModel type that DaftarBarangVm cannot be assigned to fails here.
        if (!modelClass.isAssignableFrom(DaftarBarangVm::class.java))
            throw Exception("Invalid class")

        return DaftarBarangVm(token, api, dao) as T
    }
}
