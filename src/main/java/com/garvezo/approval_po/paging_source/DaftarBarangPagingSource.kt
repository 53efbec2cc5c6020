package com.garvezo.approval_po.paging_source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garvezo.approval_po.dao.BarangDao
import com.garvezo.approval_po.model.Barang

class DaftarBarangPagingSource(
    private val cari: String,
    private val dao: BarangDao
) : PagingSource<Int, Barang>() {

    /**
     * Restarts about half a page before the anchor, never below 0, e.g. anchor 120 with pageSize
     * 50 gives 95.
     */
    override fun getRefreshKey(state: PagingState<Int, Barang>): Int? =
        state.anchorPosition?.let {
            (STARTING_KEY).coerceAtLeast(it - state.config.pageSize / 2)
        }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Barang> {
        val offset = params.key ?: STARTING_KEY
        // Key is a row offset. There is no previous page once stepping back would reach offset 0
        // or below, e.g. offset 50 with loadSize 50 gives null, and offset 100 gives 50.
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
