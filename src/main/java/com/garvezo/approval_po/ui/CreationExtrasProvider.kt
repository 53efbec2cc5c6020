/*
 * Resolves the CreationExtras for building a ViewModel. A supplied producer wins if it returns
 * non-null. Otherwise the owner's default extras are used, and CreationExtras.Empty is the last
 * fallback.
 */
package com.garvezo.approval_po.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        extrasProducer?.let {
            extras = it.invoke()
            if (extras != null)
                return extras!!
        }
        // The lazy owner is resolved only on this fallback path.
        return extras ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
