package com.garvezo.approval_po.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingVm : ViewModel() {
    /**
     * Starts false, so observers see the not-loading state first.
     */
    val loading = MutableLiveData(false)
    /**
     * Assigning value must happen on the main thread.
     */
    fun setValue(b: Boolean) {
        loading.value = b
    }
    // The same flag as a property; the setter's JVM name keeps it apart from setValue.
    var value: Boolean
        get() = loading.value ?: false
        @JvmName("setLoadingValue") set(b) = setValue(b)
}
