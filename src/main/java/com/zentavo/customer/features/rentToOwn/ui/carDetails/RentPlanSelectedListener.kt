/*
 * Responds to a rent plan selection by updating the ownership note and price details, then
 * scrolling the plan list to the selected plan.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.zentavo.customer.features.rentToOwn.domain.RentPlan

class RentPlanSelectedListener(private val fragment: CarDetailsFragment) :
    (RentPlan) -> Unit {
    override fun invoke(plan: RentPlan) {
        fragment.updateOwnTheCarNote(plan.duration, plan.finalInstallment)
        fragment.updatePriceDetails()
        // Scrolls to position 0 when car details or plans are absent.
        fragment.binding?.rentPlansRecyclerView?.scrollToPosition(
            fragment.viewModel.carDetails.value
                ?.rentPlans
                ?.indexOfFirst(RentPlan::isSelected) ?: 0
        )
    }
}
