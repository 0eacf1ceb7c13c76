/*
 * Settings view model with no members; all behaviour comes from AppBaseViewModel.
 */
package com.zentavo.customer.features.more.screens.settings

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class SettingsViewModel : AppBaseViewModel()
