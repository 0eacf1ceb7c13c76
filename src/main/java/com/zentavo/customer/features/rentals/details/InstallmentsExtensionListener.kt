/*
 * Forwards an installments count to the fragment's view model, which creates an installments
 * extension from it.
 */
package com.zentavo.customer.features.rentals.details

internal class InstallmentsExtensionListener(
    private val fragment: RentalDetailsFragment
) : (Int) -> Unit {

    override fun invoke(installmentsCount: Int) {
        fragment.viewModel.createInstallmentsExtension(installmentsCount)
    }

}
