package com.garvezo.approval_po.ui

import com.garvezo.approval_po.model.PurchaseOrderDetail

class SetNominalFromDialog(
    private val fragment: FragmentEditDetailPurchaseOrder,
    private val details: List<PurchaseOrderDetail>,
    private val detail: PurchaseOrderDetail
) : (Double) -> Unit {
    override fun invoke(nominal: Double) {
        val currentItem = fragment.vm.selectedItem.value ?: return
        // toLong drops the fraction, so 1250.75 becomes 1250.
        val subtotalBaru = nominal.toLong()

        val updatedDetails = details.map {
            // Matches by equality; duplicate equal lines all get the new value.
            if (it == detail) {
                // only the fifth constructor field takes the new value
                it.copy(
                    it.component1(),
                    it.component2(),
                    it.component3(),
                    it.component4(),
                    subtotalBaru,
                )
            } else {
                it
            }
        }
        fragment.vm.selectedItem.value = currentItem.copy(details = updatedDetails)
    }
}
