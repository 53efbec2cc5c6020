package com.garvezo.approval_po.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garvezo.approval_po.model.PurchaseOrder
import com.garvezo.approval_po.retrofit.ApiService
import com.garvezo.approval_po.retrofit.DaftarPurchaseOrderParam
import retrofit2.HttpException
import java.io.IOException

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
        val key = params.key ?: STARTING_KEY
        // Key is a row offset. A prepend key is where its page ends: the page takes the
        // loadSize rows before it, fewer near 0, e.g. key 45 with loadSize 50 gives rows 0-44.
        val offset = if (params is LoadParams.Prepend) (key - params.loadSize).coerceAtLeast(STARTING_KEY) else key
        val take = if (params is LoadParams.Prepend) key - offset else params.loadSize
        // A page that starts after row 0 has rows before it, so its start is the previous key.
        val beforeKey = when(offset <= STARTING_KEY) {
            true -> null
            false -> offset
        }
        // The token and search text are fixed for this source's lifetime, so changing either needs
        // a new source.
        val result = try {
            api.daftarPurchaseOrder(
                token,
                DaftarPurchaseOrderParam(
                    cari,
                    offset,
                    take
                )
            )
        } catch (e: IOException) {
            // No connection: the load ends in an error state instead of crashing the list.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        }
        // A missing list in the response is treated as an empty page, which also ends paging.
        val data = result.data ?: emptyList()
        return LoadResult.Page(
            data = data,
            prevKey = beforeKey,
            nextKey = when(data.isNotEmpty()) {
                true -> offset + take
                false -> null
            }
        )
    }

    companion object {
        const val STARTING_KEY = 0
    }

}
