/*
 * Fetches the terms and conditions for the installments section and publishes them through a
 * single-shot event the screen observes to navigate. The use case runs inside
 * wrapBlockingOperation, which shows a full-screen non-cancelable loading state. handleResult's
 * block then writes the result's data to navigateToTermsAndConditions.
 */
package com.zentavo.customer.features.car.screens.packageInstallments

import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.domain.TermsAndConditions
import com.zentavo.customer.features.car.module.domain.TermsAndConditionsSection
import com.zentavo.customer.features.car.module.usecases.GetTermsAndConditionsUseCase

class PackageInstallmentsViewModel(
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase
) : AppBaseViewModel() {

    val navigateToTermsAndConditions = SingleLiveEvent<TermsAndConditions>()

    fun getInstallmentsTermsAndConditions() {
        wrapBlockingOperation(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
            handleResult(getTermsAndConditionsUseCase(TermsAndConditionsSection.Installments)) {
                navigateToTermsAndConditions.value = it.data
            }
        }
    }
}
