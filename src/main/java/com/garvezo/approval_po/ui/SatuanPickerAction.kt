/*
 * Starts SatuanPickerBlock as a coroutine in the fragment's lifecycle scope, handing it the line
 * and the list to work on.
 */
package com.garvezo.approval_po.ui

import androidx.lifecycle.lifecycleScope
import com.garvezo.approval_po.model.PurchaseOrderDetail
import kotlinx.coroutines.launch

class SatuanPickerAction(
    private val fragment:FragmentEditDetailPurchaseOrder,
    private val detail:PurchaseOrderDetail,
    private val details:List<PurchaseOrderDetail>
):()->Unit {
    override fun invoke() {
        // The coroutine is cancelled with that scope when the fragment is destroyed.
        fragment.lifecycleScope.launch(
            block = SatuanPickerBlock(
                fragment,
                detail,
                details
            )
        )
    }
}
