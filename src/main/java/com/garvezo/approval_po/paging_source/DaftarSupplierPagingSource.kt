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
        val offset = params.key ?: STARTING_KEY
        // A prevKey is set only when offset exceeds loadSize, e.g. offset 100 with loadSize 50
        // gives 50.
        val beforeKey = when(offset - params.loadSize <= 0) {
            true -> null
            false -> offset - params.loadSize
        }
        val result = dao.getAll(cari, offset, params.loadSize)

        return LoadResult.Page(
            data = result,
            prevKey = beforeKey,
            nextKey = when(result.isNotEmpty()) {
                true -> offset + params.loadSize
                false -> null
            }
        )
    }

    companion object {
        const val ITEMS_PER_PAGE = 50
        const val STARTING_KEY = 0
    }

}
