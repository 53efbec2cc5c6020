/*
 * Wraps one Fragment as a no-argument function that always returns that same instance.
 */
package com.garvezo.approval_po.ui

import androidx.fragment.app.Fragment

class PurchaseOrderOwnerFragment(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
