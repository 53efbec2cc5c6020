/*
 * Forwards each invoke to the wrapped owner producer without caching, so each call gets whatever
 * owner the producer returns at that time.
 */
package com.garvezo.approval_po.ui

import androidx.lifecycle.ViewModelStoreOwner

class PurchaseOrderOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
