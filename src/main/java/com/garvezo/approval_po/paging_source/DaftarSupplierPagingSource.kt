package com.garvezo.approval_po.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garvezo.approval_po.dao.SupplierDao
import com.garvezo.approval_po.model.Supplier

class DaftarSupplierPagingSource(
    private val cari: String,
    private val dao: SupplierDao
) : PagingSource<Int, Supplier>() {

    /**
     * Refresh starts half a page before the anchor, never below 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Supplier>): Int? =
        state.anchorPosition?.let {
            (STARTING_KEY).coerceAtLeast(it - state.config.pageSize / 2)
        }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Supplier> {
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
        val result = dao.getAll(cari, offset, take)

        return LoadResult.Page(
            data = result,
            prevKey = beforeKey,
            nextKey = when(result.isNotEmpty()) {
                true -> offset + take
                false -> null
            }
        )
    }

    companion object {
        const val ITEMS_PER_PAGE = 50
        const val STARTING_KEY = 0
    }

}
