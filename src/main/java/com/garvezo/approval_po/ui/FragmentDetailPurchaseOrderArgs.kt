/*
 * Carries one purchase order id as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "purchaseOrderId". Both writers and both readers must use that
 * same key for a round trip to work. Both readers throw IllegalArgumentException when the key is
 * absent, and the handle reader also throws when the key holds null.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentDetailPurchaseOrderArgs(
    val purchaseOrderId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putLong("purchaseOrderId", this.purchaseOrderId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["purchaseOrderId"] = this.purchaseOrderId
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDetailPurchaseOrderArgs {
            bundle.setClassLoader(FragmentDetailPurchaseOrderArgs::class.java.getClassLoader())
            val __purchaseOrderId : Long
            // The key check is needed because Bundle.getLong returns 0 for an absent key, which
            // would otherwise pass silently as a purchase order id of 0.
            if (bundle.containsKey("purchaseOrderId")) {
                __purchaseOrderId = bundle.getLong("purchaseOrderId")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseOrderId\" is missing and does not have an android:defaultValue")
            }
            return FragmentDetailPurchaseOrderArgs(__purchaseOrderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentDetailPurchaseOrderArgs {
            val __purchaseOrderId : Long?
            if (savedStateHandle.contains("purchaseOrderId")) {
                __purchaseOrderId = savedStateHandle["purchaseOrderId"]
                // A handle can contain the key with a null value, so its presence alone does not
                // guarantee an id. After this check, the smart cast lets the Long? be passed where
                // a Long is required.
                if (__purchaseOrderId == null) {
                    throw IllegalArgumentException("Argument \"purchaseOrderId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purchaseOrderId\" is missing and does not have an android:defaultValue")
            }
            return FragmentDetailPurchaseOrderArgs(__purchaseOrderId)
        }
    }
}
