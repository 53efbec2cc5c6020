/*
 * Gives fragments shortcuts to the shared MyApp state and to screen size and orientation checks,
 * next to the launcher activity.
 */
package com.garvezo.approval_po

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

const val TAG = "ApprovalPO"

/**
 * Launcher activity: its layout hosts the NavHostFragment that shows every screen of nav_graph.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}

fun Fragment.getApp(): MyApp {
    // Throws if the fragment is not attached, via requireActivity, or if the application object is
    // not a MyApp.
    return requireActivity().application as MyApp
}

fun Fragment.getUser(): String {
    return getApp().user
}

fun Fragment.isTablet(): Boolean {
    val screenLayout = resources.configuration.screenLayout
    // Keeps only the size bits, so both large and xlarge screens count as tablets.
    return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun Fragment.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
