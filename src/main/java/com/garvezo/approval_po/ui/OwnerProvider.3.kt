package com.garvezo.approval_po.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers to the given producer on each call, without caching its result.
 */
class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
