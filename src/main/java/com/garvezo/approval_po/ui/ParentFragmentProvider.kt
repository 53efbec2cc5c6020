/*
 * Returns the fragment it was constructed with, as a Fragment supplier.
 */
package com.garvezo.approval_po.ui

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
