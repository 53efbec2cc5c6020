package com.garvezo.approval_po.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the produced owner unchecked.
 */
class OwnerProvider(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
