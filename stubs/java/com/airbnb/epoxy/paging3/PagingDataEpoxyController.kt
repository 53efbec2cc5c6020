// Stand-in for com.airbnb.epoxy.paging3.PagingDataEpoxyController from epoxy-paging3, which the
// registry does not serve. A small working replacement written from this app's callers
// (DaftarBarangController, DaftarSupplierController, DaftarPurchaseOrderController and the
// setupDaftar/reload functions that hand them each PagingData), not the library's code. It shows
// the pages through paging-runtime's AsyncPagingDataDiffer, builds one model per row with
// buildItemModel, and tells Paging which rows are bound so the next page loads while scrolling.
// Everything, the diffing included, runs on the main thread.
package com.airbnb.epoxy.paging3

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.Dispatchers

/**
 * This stub's constructor takes no handlers or item diff callback, unlike the library's, which
 * accepts them; here rows are always compared with ==.
 */
abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {

    private val differ = AsyncPagingDataDiffer(
        // The rows are data classes, so equal values mean the same row with the same contents.
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        // Any change to the presented rows rebuilds the models; Epoxy merges repeated requests.
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Main
    )

    /** Model for the row at [currentPosition]; [item] is null for a row not loaded yet. */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    /** Shows [pagingData] until the next call replaces it; suspends for as long as it is shown. */
    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    // peek reads a row without counting it as seen, so building the models loads no pages.
    final override fun buildModels() {
        addModels(List(differ.itemCount) { buildItemModel(it, differ.peek(it)) })
    }

    // A bound row is one on screen: getItem reports it to Paging, which loads the next page when
    // the row is near the end of what is loaded.
    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        if (position < differ.itemCount) differ.getItem(position)
    }
}
