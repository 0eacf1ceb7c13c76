/*
 * Turns an extra service into an information dialog by posting its title and description to the
 * view model's showInformationDialog value.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.data.view.ExtraServiceInfoItemDialog
import com.zentavo.customer.features.rentToOwn.domain.ExtraService

private class CarDetailsExtraServiceInfoListener(
    private val fragment: CarDetailsFragment
) : (ExtraService) -> Unit {
    override fun invoke(service: ExtraService) {
        (fragment.viewModel.showInformationDialog).value = ExtraServiceInfoItemDialog(
            service.title.orEmpty(),
            service.description.orEmpty()
        )
    }
}
