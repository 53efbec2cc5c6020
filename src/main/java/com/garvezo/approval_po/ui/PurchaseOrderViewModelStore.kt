/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first
 * invoke, not at construction.
 */
package com.garvezo.approval_po.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class PurchaseOrderViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
