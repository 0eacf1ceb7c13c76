/*
 * Declares an installment-details view model that adds nothing to AppBaseViewModel.
 */
package com.zentavo.customer.features.rentals.installmentsDetails

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class InstallmentsDetailsViewModel : AppBaseViewModel() {
}
