/*
 * Adds no state or behaviour of its own to AppBaseViewModel.
 */
package com.zentavo.customer.features.more.screens.about

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class AboutViewModel : AppBaseViewModel()
