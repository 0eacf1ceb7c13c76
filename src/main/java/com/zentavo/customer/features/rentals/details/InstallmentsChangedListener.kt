/*
 * Integer callback bound to one extension request: each value it receives goes, with that
 * request's id, to editInstallmentsExtensionRequest on the fragment's view model.
 */
package com.zentavo.customer.features.rentals.details

import com.zentavo.customer.features.car.module.view.ExtensionRequestView

internal class InstallmentsChangedListener(
    private val fragment: RentalDetailsFragment,
    private val extensionRequestView: ExtensionRequestView,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        this.fragment.viewModel.editInstallmentsExtensionRequest(this.extensionRequestView.id, value)
    }
}
