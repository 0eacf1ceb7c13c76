/*
 * Callback that hands the selected extra service item to the view model's onExtraServiceChanged,
 * keeping the fragment free of selection logic.
 */
package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.car.module.view.ExtraServiceItemView

internal class ExtraServiceSelectedListener(
    private val fragment: CarDetailsFragment
) : (ExtraServiceItemView) -> Unit {
    override fun invoke(selectedItem: ExtraServiceItemView) {
        fragment.viewModel.onExtraServiceChanged(selectedItem)
    }
}
