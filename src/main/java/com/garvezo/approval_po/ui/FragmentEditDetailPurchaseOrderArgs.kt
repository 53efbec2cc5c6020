/*
 * Holds two required Long navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The to- methods store both values under the fixed keys "purchaseOrderId" and
 * "detailId", and the from- methods read the same keys back, so a round trip gives an equal
 * instance. Both readers throw IllegalArgumentException when either key is absent. The
 * SavedStateHandle reader also throws when a key holds null.
 */
package com.garvezo.approval_po.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentEditDetailPurchaseOrderArgs(
    val purchaseOrderId: Long,
    val detailId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("purchaseOrderId", this.purchaseOrderId)
        result.putLong("detailId", this.detailId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["purchaseOrderId"] = this.purchaseOrderId
        result["detailId"] = this.detailId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentEditDetailPurchaseOrderArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // resolves classes through the app's loader.
            bundle.classLoader = FragmentEditDetailPurchaseOrderArgs::class.java.classLoader
            val __purchaseOrderId : Long
            // The key is checked first because getLong returns 0 for a missing key, and that could
            // not be told apart from a stored id of 0.
            if (bundle.containsKey("purchaseOrderId")) {
                __purchaseOrderId = bundle.getLong("purchaseOrderId")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseOrderId\" is missing and does not have an android:defaultValue")
            }
            val __detailId : Long
            if (bundle.containsKey("detailId")) {
                __detailId = bundle.getLong("detailId")
            } else {
                throw IllegalArgumentException("Required argument \"detailId\" is missing and does not have an android:defaultValue")
            }
            return FragmentEditDetailPurchaseOrderArgs(__purchaseOrderId, __detailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentEditDetailPurchaseOrderArgs {
            // Declared nullable because the handle can hold null under a present key; the check
            // below rejects that case before the value reaches the non-null constructor parameter.
            val __purchaseOrderId : Long?
            if (savedStateHandle.contains("purchaseOrderId")) {
                __purchaseOrderId = savedStateHandle["purchaseOrderId"]
                if (__purchaseOrderId == null) {
                    throw IllegalArgumentException("Argument \"purchaseOrderId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purchaseOrderId\" is missing and does not have an android:defaultValue")
            }
            val __detailId : Long?
            if (savedStateHandle.contains("detailId")) {
                __detailId = savedStateHandle["detailId"]
                if (__detailId == null) {
                    throw IllegalArgumentException("Argument \"detailId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailId\" is missing and does not have an android:defaultValue")
            }
            // Both locals smart-cast to Long here because every null path above has already
            // thrown.
            return FragmentEditDetailPurchaseOrderArgs(__purchaseOrderId, __detailId)
        }
    }
}
