package com.garvezo.approval_po.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garvezo.approval_po.model.PurchaseOrder
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.DaftarPurchaseOrderParam

class DaftarPurchaseOrderPagingSource(
    private val cari: String,
    private val token: String,
    private val api: ApiService
) : PagingSource<Int, PurchaseOrder>() {

    /**
     * Refresh centers the anchor by going back pageSize / 2 rows, clamped at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PurchaseOrder>): Int? =
        state.anchorPosition?.let {
            (STARTING_KEY).coerceAtLeast(it - state.config.pageSize / 2)
        }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, PurchaseOrder> {
        val offset = params.key ?: STARTING_KEY
        // Offset 0, or any offset within one loadSize of 0, has no previous key, e.g. offset 150
        // with loadSize 50 gives 100.
        val beforeKey = when(offset - params.loadSize <= 0) {
            true -> null
            false -> offset - params.loadSize
        }
        // The token and search text are fixed for this source's lifetime, so changing either needs
        // a new source.
        val result = api.daftarPurchaseOrder(
            token,
            DaftarPurchaseOrderParam(
                cari,
                offset,
                params.loadSize
            )
        )
        // A missing list in the response is treated as an empty page, which also ends paging.
        val data = result.data ?: emptyList()
        return LoadResult.Page(
            data = data,
            prevKey = beforeKey,
            nextKey = when(data.isNotEmpty()) {
                true -> offset + params.loadSize
                false -> null
            }
        )
    }

    companion object {
        const val STARTING_KEY = 0
    }

}
