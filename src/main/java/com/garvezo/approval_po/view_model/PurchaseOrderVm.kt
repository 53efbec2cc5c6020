/*
 * Loads a paged list of purchase orders and wraps the single-order API calls (update, fetch,
 * delete, approve) in coroutines. Each action launches in viewModelScope, makes its network call
 * on the IO dispatcher, turns a result whose ok flag is false into an exception, and reports
 * success or the error message to the caller's callback on the main thread. The fetched order is
 * kept in selectedItem. hapusDetail edits that value locally, so it only has an effect after
 * retrievePurchaseOrderWithDetail has filled it.
 */
package com.garvezo.approval_po.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.garvezo.approval_po.TAG
import com.garvezo.approval_po.model.PurchaseOrderDetail
import com.garvezo.approval_po.model.PurchaseOrderWithDetail
import com.garvezo.approval_po.paging_source.DaftarPurchaseOrderPagingSource
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.ApprovePurchaseOrderParam
import com.garvezo.approval_po.retrofit.DetailPurchaseOrderParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The token and api given here are used by every API action except getPager.
 */
class PurchaseOrderVm(
    private val token : String,
    private val api : ApiService
) : ViewModel() {

    /**
     * Observed order being viewed or edited; null until a fetch succeeds and after a fetch returns
     * no data.
     */
    val selectedItem = MutableLiveData<PurchaseOrderWithDetail?>(null)

    /**
     * Builds the Pager from its own cari, token and api arguments, not the constructor's. cachedIn
     * keeps loaded pages alive for the life of viewModelScope. Each call creates a new Pager, so
     * callers should keep the returned flow rather than call this again per collection.
     */
    fun getPager(cari: String, token: String, api: ApiService, ) = Pager(
        config = PagingConfig(
            pageSize = ITEM_PER_PAGE,
            enablePlaceholders = false,
        )
    ) {
        DaftarPurchaseOrderPagingSource(cari, token, api)
    }.flow.cachedIn(viewModelScope)

    /**
     * Sends the whole order, header and details, as one update call; the callback gets an empty
     * message on success.
     */
    fun simpan(itm: PurchaseOrderWithDetail,cb: (success: Boolean, msg: String) -> Unit) = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO) {
                val result = api.update(token, itm)
                if (!result.ok){
                    // Throwing here sends a server-side failure through the same catch path as
                    // network errors, so the callback gets result.msg.
                    throw Exception(result.msg)
                }

                withContext(Dispatchers.Main){
                    cb.invoke(true,"")
                }
            }
        }catch (t : Throwable){
            Log.e(TAG, "simpanHeader: $t")
            withContext(Dispatchers.Main){
                cb.invoke(false, t.message ?: "")
            }
        }
    }

    /**
     * The callback is invoked only after selectedItem has been set, so it can read the new value.
     */
    fun retrievePurchaseOrderWithDetail(purchaseOrderId: Long, detailId: Long?, cb: (success: Boolean, msg: String) -> Unit) = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO){
                val result = api.getPurchaseOrder(token, DetailPurchaseOrderParam(purchaseOrderId))
                if (!result.ok){
                    throw Exception(result.msg)
                }

                // a detailId of -1 appends an empty placeholder row to the details
                val details = if (detailId == null || detailId != -1L) {
                    result.data?.details
                }else{
                    result.data?.details?.toMutableList()?.also {  details ->
                        details.add(
                            PurchaseOrderDetail(-1L, -1L, "", "", 1L, "", 1L, 0.0, 0.0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0)
                        )
                    }
                }

                withContext(Dispatchers.Main){
                    // If data has details but they are null, an empty list is stored; if data
                    // itself is null, selectedItem becomes null.
                    selectedItem.value = result.data?.copy(details = details ?: listOf())
                    cb.invoke(true,result.msg)
                }
            }
        }catch (e: Throwable){
            Log.e(TAG, "retrieveDetail: $e")
            withContext(Dispatchers.Main){
                cb.invoke(false, e.message ?:"")
            }
        }
    }

    fun hapus(purchaseOrderId: Long, cb: (success: Boolean, msg: String) -> Unit) = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO){
                val result = api.hapus(token, DetailPurchaseOrderParam(purchaseOrderId))
                if (!result.ok){
                    throw Exception(result.msg)
                }

                withContext(Dispatchers.Main){
                    cb.invoke(true,result.msg)
                }
            }
        }catch (e: Throwable){
            Log.e(TAG, "hapus: $e")
            withContext(Dispatchers.Main){
                cb.invoke(false, e.message ?:"")
            }
        }
    }

    fun approve(purchaseOrderId: Long, user: String, cb: (success: Boolean, msg: String) -> Unit) = viewModelScope.launch {
        try {
            withContext(Dispatchers.IO){
                val result = api.approve(token, ApprovePurchaseOrderParam(purchaseOrderId, user))
                if (!result.ok){
                    throw Exception(result.msg)
                }

                withContext(Dispatchers.Main){
                    cb.invoke(true,result.msg)
                }
            }
        }catch (e: Throwable){
            Log.e(TAG, "approve: $e")
            withContext(Dispatchers.Main){
                cb.invoke(false, e.message ?:"")
            }
        }
    }

    /**
     * Only edits the local copy; nothing is sent until simpan is called. The list is copied and
     * the item replaced so LiveData observers see a new value.
     */
    fun hapusDetail(id: Long, cb: ((success: Boolean, msg: String) -> Unit)? = null) {
        val itm = selectedItem.value ?: return
        val dets = itm.details.toMutableList()
        // Removes every row with that id, so calling it with -1 drops the placeholder row.
        dets.removeAll { it.id == id }
        selectedItem.value = itm.copy(details = dets)
    }

    companion object{
        const val ITEM_PER_PAGE = 50
    }
}
