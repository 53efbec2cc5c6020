/*
 * Downloads the item list from the API into local storage through the DAO, and exposes a paged,
 * searchable list read back from that DAO. Paged results show only what is stored locally, so rows
 * fetched by download appear after it succeeds.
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
import com.garvezo.approval_po.dao.BarangDao
import com.garvezo.approval_po.model.Barang
import com.garvezo.approval_po.paging_source.DaftarBarangPagingSource
import com.garvezo.approval_po.retrofit.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DaftarBarangVm(val token : String, val api : ApiService, val dao : BarangDao) : ViewModel() {

    /**
     * Reports the outcome only through cb, on the main thread. Any thrown error, including an
     * unsuccessful response, gives cb(false, message or empty string). The returned Job lets
     * callers cancel.
     */
    fun download(cb : (ok : Boolean, msg : String) -> Unit) : Job =
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val res = api.barang(token)

                    // Turns an unsuccessful response into an exception so it goes through the same
                    // failure path, with res.msg as the message.
                    if (!res.ok)
                        throw Exception(res.msg)

                    dao.insertAll(res.data)

                    withContext(Dispatchers.Main) {
                        cb(true, "")
                    }
                }
            } catch (ex : Throwable) {
                Log.e(TAG, "download: $ex", )
                withContext(Dispatchers.Main) {
                    cb(false, ex.message ?: "")
                }
            }
        }

    /**
     * Each call builds a new Pager with pages of 50 and no placeholders. cachedIn keeps loaded
     * pages for as long as the ViewModel lives.
     */
    fun getPager(cari : String) : Flow<PagingData<Barang>> = Pager(
        config = PagingConfig(pageSize = 50, enablePlaceholders = false),
        pagingSourceFactory = {
            DaftarBarangPagingSource(cari, dao)
        }
    ).flow.cachedIn(viewModelScope)
}
