package com.garvezo.approval_po

import android.content.res.Configuration
import androidx.fragment.app.Fragment

const val TAG = "ApprovalPO"

fun Fragment.getApp(): MyApp {
    return requireActivity().application as MyApp
}

fun Fragment.getUser(): String {
    return getApp().user
}

fun Fragment.isTablet(): Boolean {
    val screenLayout = resources.configuration.screenLayout
    return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Fragment.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
