package com.garvezo.approval_po.ui

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call; it never creates one.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
