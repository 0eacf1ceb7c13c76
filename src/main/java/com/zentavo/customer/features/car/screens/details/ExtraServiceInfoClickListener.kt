/*
 * Callback that passes a tapped extra service item straight to the view model's
 * onExtraServiceInfoClicked, adding no logic of its own.
 */
package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

internal class ExtraServiceInfoClickListener(
    private val fragment: CarDetailsFragment
) : (ExtraServiceItemView) -> Unit {
    override fun invoke(it: ExtraServiceItemView) {
        fragment.viewModel.onExtraServiceInfoClicked(it)
    }
}
