/*
 * Downloads the supplier list from the API using the token, stores it through SupplierDao, and
 * pages the stored rows back filtered by a search string. download writes to the DAO and reports
 * to a callback on the main thread. getPager reads from the same DAO through
 * DaftarSupplierPagingSource.
 */
package com.garvezo.approval_po.view_model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garvezo.approval_po.TAG
import com.garvezo.approval_po.dao.SupplierDao
import com.garvezo.approval_po.model.Supplier
import com.garvezo.approval_po.paging_source.DaftarSupplierPagingSource
import com.garvezo.approval_po.retrofit.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DaftarSupplierVm(
    private val token: String,
    private val api: ApiService,
    private val dao: SupplierDao
) : ViewModel() {
    /**
     * The callback runs on the main thread with (true, "") after a successful insert, or (false,
     * message) on any throwable, including a not-ok response.
     */
    fun download(cb: (Boolean, String) -> Unit) =
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = api.supplier(token)
                    if (result.ok) {
                        dao.insertAll(result.data!!)
                    } else {
                        // Throwing here sends a not-ok response down the same catch path as
                        // network errors, so its msg reaches the callback.
                        throw Exception(result.msg)
                    }

                    withContext(Dispatchers.Main) {
                        cb(true, "")
                    }
                }
            } catch (err: Throwable) {
                Log.e(TAG, "download: $err")
                withContext(Dispatchers.Main) {
                    // A throwable with no message gives the callback an empty string.
                    cb(false, err.message ?: "")
                }
            }
        }

    /**
     * Each call builds a new Pager. Its factory lambda makes a new paging source, holding the same
     * search string, each time the previous one is invalidated. cachedIn keeps loaded pages for
     * later collectors until the ViewModel is cleared.
     */
    fun getPager(cari: String): Flow<PagingData<Supplier>> {
        return Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false),
            pagingSourceFactory = {
                DaftarSupplierPagingSource(cari, dao)
            }
        ).flow.cachedIn(viewModelScope)
    }
}
