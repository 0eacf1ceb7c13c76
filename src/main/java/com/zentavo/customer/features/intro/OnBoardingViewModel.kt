/*
 * Adds nothing to AppBaseViewModel. It only serves as the type argument of OnBoardingFragment.
 */
package com.zentavo.customer.features.intro

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class OnBoardingViewModel : AppBaseViewModel()
