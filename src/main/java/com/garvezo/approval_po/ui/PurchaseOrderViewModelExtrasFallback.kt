/*
 * Same lookup order as the primary extras supplier: a non-null result from the producer comes
 * first. Then come the owner's default creation extras, and CreationExtras.Empty is the last
 * resort when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.garvezo.approval_po.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class PurchaseOrderViewModelExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
