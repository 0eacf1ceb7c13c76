/*
 * Decides where the splash goes next and posts HOME or ON_BOARDING on navigateTo. A logged-in user
 * with a completed basic profile goes home, and a user who is not logged in goes to onboarding. A
 * logged-in user whose profile is incomplete is logged out first, then sent to onboarding.
 */
package com.zentavo.customer.features.splash.screens

import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.register.module.usecases.LogoutUseCase

class SplashViewModel(
    private val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    private val isBasicProfileCompletedUseCase: IsBasicProfileCompletedUseCase,
    private val logoutUseCase: LogoutUseCase

) : AppBaseViewModel() {

    val navigateTo: SingleLiveEvent<Int> = SingleLiveEvent()

    fun openNormalScreenFlow() {
        if (isLoggedInUser()) {
            if (isBasicProfileCompleted()) {
                navigateTo.value = HOME
            } else {
                logout()
            }
        } else {
            navigateTo.value = ON_BOARDING
        }
    }

    private fun isLoggedInUser(): Boolean {
        return isLoggedInUserUseCase()
    }

    private fun isBasicProfileCompleted(): Boolean {
        return isBasicProfileCompletedUseCase()

    }

    /**
     * The logout result does not change the destination: both success and error post ON_BOARDING,
     * so an incomplete-profile user always ends at onboarding.
     */
    private fun logout() {
        wrapBlockingOperation(Loading(LoadingStatus.Dismiss.All)) {
            val result = logoutUseCase()
            handleResult(result, onSuccess = {
                navigateTo.value = ON_BOARDING
            }, onError = {
                navigateTo.value = ON_BOARDING
            })
        }
    }

    companion object {
        const val HOME = 1
        const val ON_BOARDING = 2
    }
}
