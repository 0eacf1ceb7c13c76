/*
 * Runs the login phone screen's logic for requesting an OTP and for routing a user who already
 * holds a token. requestOtp runs the use case through the base view model's wrapBlockingOperation
 * and handleResult. It then sends either an error or the Otp to a one-shot event. start sets
 * nextScreen only when a token exists and the phone number is not being edited, and the
 * destination then opens whichever profile step is still incomplete. getOtpCode takes the code out
 * of an Otp's status text.
 */
package com.zentavo.customer.features.register.screens.login

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.register.module.domain.Otp
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.IsLicenceProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.customer.features.register.screens.details.PersonalDetailsFragmentArgs

class LoginPhoneViewModel(
        private val requestOtpUseCase: RequestOtpUseCase,
        private val isBasicProfileCompletedUseCase: IsBasicProfileCompletedUseCase,
        private val isLicenceProfileCompletedUseCase: IsLicenceProfileCompletedUseCase,
        private val hasTokenUseCase: HasTokenUseCase,
) : AppBaseViewModel() {

    /**
     * Fires once for each successful request whose status is not "error".
     */
    val onRequestOtpSuccess = SingleLiveEvent<Otp>()

    fun requestOtp(phone: String, viaWhatsapp: Boolean, isValid: Boolean) {
        wrapBlockingOperation {
            handleResult(requestOtpUseCase(phone, viaWhatsapp, isValid)) { response ->
                    if (response.data.status == "error") {
                        // A reply that arrives but has the status "error" is reported as a generic
                        // unexpected network error.
                        error.value = AppResult.Error(NetworkException(ErrorType.Unexpected))
                    } else {
                        onRequestOtpSuccess.value = response.data
                    }
                }
        }
    }

    fun start(goToDeepLink: String?, isEditPhoneNumber: Boolean) {
        // When the number is being edited, the screen stays open even if a token exists, so a new
        // number can be entered.
        if (hasTokenUseCase() && !isEditPhoneNumber) {
            nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                override fun start(component: Fragment) {
                    val navController = component.findNavController()
                    // When both profiles are complete, neither branch matches and nothing is
                    // navigated.
                    when {
                        // The basic profile is checked first and passes the deep link on to the
                        // personal details screen.
                        !isBasicProfileCompletedUseCase() ->
                            navController.navigate(R.id.personalDetailsFragment,
                                PersonalDetailsFragmentArgs(goToDeepLink).toBundle())

                        // The licence step is reached only once the basic profile is complete.
                        !isLicenceProfileCompletedUseCase() -> {
                            // The top back stack entry is popped before the licence screen is
                            // opened through its deep link URI.
                            navController.popBackStack()
                            navController.navigate(Uri.parse("zentavo://com.zentavo.customer/login/licence"))
                        }
                    }
                }
            }
        }
    }

    // The code is the second space-separated word of the status
    fun getOtpCode(otp: Otp?): String? {
        // For example, status "sent 4821" splits into ["sent", "4821"] and returns "4821", while a
        // one-word status or a null otp returns null.
        val array = otp?.status?.split(" ")?.toTypedArray()
        // Only the second word is returned, and any words after it are ignored.
        if (array?.isNotEmpty() == true && array.size != 1) return array[1]
        return null
    }
}
