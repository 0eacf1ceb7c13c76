/*
 * ViewModel used by the features sheet; it adds nothing to AppBaseViewModel.
 */
package com.zentavo.customer.features.car.screens.features

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class FeaturesViewModel : AppBaseViewModel()
