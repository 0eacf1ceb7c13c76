/*
 * View model for the rent price details screen. It declares nothing beyond AppBaseViewModel.
 */
package com.zentavo.customer.features.car.screens.rentpriceDetails

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class RentPriceDetailsViewModel : AppBaseViewModel() {

}
