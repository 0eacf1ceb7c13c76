/*
 * Runs the one-time-code step for sign-in and phone-number change. A 60-second countdown controls
 * when a resend is allowed, and requestOtp asks for a fresh code. sendOtp checks the code through
 * either the phone-edit call or the sign-in call, and every success path ends in getUserProfile.
 * getUserProfile updates the device locale and posts a navigation destination whose start later
 * runs against the fragment, choosing a screen from the user status and the configured pop-up
 * target. start must run first, so the deep link and channel are stored before verification,
 * analytics and navigation read them.
 */
package com.zentavo.customer.features.register.screens.otp

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.findFirstDestinationInBackStack
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.useCases.SetDeviceLocaleUseCase
import com.zentavo.customer.features.register.module.usecases.EditPhoneNumberUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.GetUserStatusUseCase
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import com.zentavo.customer.features.register.module.usecases.RequestOtpUseCase
import com.zentavo.customer.features.register.module.usecases.SendOtpUseCase
import com.zentavo.customer.features.register.screens.details.PersonalDetailsFragmentArgs
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class OtpViewModel(
    private val requestOtpUseCase: RequestOtpUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    private val hasTokenUseCase: HasTokenUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val setDeviceLocaleUseCase: SetDeviceLocaleUseCase,
    private val sharedPreferences: SharedPreferencesInterface,
    private val editPhoneNumberUseCase: EditPhoneNumberUseCase
) : AppBaseViewModel(){
    /**
     * Holds "HH:MM:SS" text while counting down and an empty string when idle or finished.
     */
    val remainingTime = MutableLiveData<String>().apply { value = "" }
    /**
     * Stays false while a countdown runs and becomes true only in onFinish.
     */
    val isResendActive = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Read only for the analytics type, where null counts as "sms".
     */
    private var viaWhatsapp: Boolean? = null
    /**
     * Starts empty and receives the code parsed out of a successful requestOtp status.
     */
    val otp = MutableLiveData<String>().apply { value = "" }
    /**
     * Each startCountDownTimer call assigns a new timer to this reference.
     */
    private var timer: CountDownTimer? = null
    /**
     * The English locale keeps the digits ASCII whatever the device language is.
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
    private val decimalFormat: DecimalFormat = (numberFormat as DecimalFormat).apply {
        // Pattern "00" pads to two digits, so 5 becomes "05" and 12 stays "12".
        applyPattern("00")
    }
    /**
     * Resolved from Koin on first use, which happens inside the posted destination's start or in
     * navigateToNextScreen.
     */
    private val applicationDestinations : IApplicationDestinations by lazy {
        object : KoinComponent {
            val value: IApplicationDestinations by inject()
        }.value
    }

    /**
     * Stores the arguments later used for navigation and analytics, then starts the default 60000
     * ms countdown.
     */
    fun start(goToDeepLink: String?, phone: String?, viaWhatsapp: Boolean?) {
        this.goToDeepLink = goToDeepLink
        this.phone = phone
        this.viaWhatsapp = viaWhatsapp
        startCountDownTimer()
    }

    private var goToDeepLink: String? = null
    private var phone: String? = null
    /**
     * Read once when the view model is built, so setDeviceLocale sends the language that was
     * stored at that time.
     */
    private val currentLanguage: ApplicationLanguage = sharedPreferences.getLanguage()
    /**
     * Clears the text and disables resend before counting, then ticks every 1000 ms.
     */
    private fun startCountDownTimer(remainingTimeMillis: Long = 60000) {
        remainingTime.value = ""
        isResendActive.value = false
        timer = object : CountDownTimer(remainingTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For millisUntilFinished 65000 this gives hours "00", minutes "01" (65000/60000 =
                // 1) and seconds "05" (65 % 60), so the text is "00:01:05".
                val hours = decimalFormat.format((millisUntilFinished / 3600000) % 24)
                val minutes = decimalFormat.format((millisUntilFinished / 60000) % 60)
                val seconds = decimalFormat.format((millisUntilFinished / 1000) % 60)
                remainingTime.value = "$hours:$minutes:$seconds"
            }

            override fun onFinish() {
                remainingTime.value = ""
                isResendActive.value = true
            }
        }
        timer?.start()
    }
    /**
     * A status of "error" becomes a generic Unexpected error. Any other status yields the code and
     * restarts the countdown.
     */
    fun requestOtp(phone: String,viaWhatsapp:Boolean) {
        wrapBlockingOperation {
            val result =
                requestOtpUseCase.invoke(phone, viaWhatsapp, true)
            handleResult(result) { data ->
                if (data.data.status == "error"){
                    error.postValue(
                        AppResult.Error(
                            NetworkException(
                                errorType = ErrorType.Unexpected
                            )
                        )
                    )
                }else{
                    // the code is the second space-separated word of the status
                    otp.postValue(data.data.status?.split(" ")?.getOrNull(1))
                    // Restarting disables resend again for another 60 seconds. A one-word status
                    // posts null to otp, because getOrNull(1) finds no second word.
                    startCountDownTimer()
                }
            }
        }
    }
    /**
     * Chooses one of three paths: the phone-edit check, a direct profile fetch when a token
     * already exists, or the sign-in check. Every success continues in getUserProfile.
     */
    fun sendOtp(phone: String, otp: String,isEditPhoneNumber:Boolean) {
        // On the edit path, server errors are joined with ", " into the message of the posted
        // error.
        if (isEditPhoneNumber){
            wrapBlockingOperation {
                val result = editPhoneNumberUseCase.invoke(phone,otp)
                handleResult(result) { data ->
                    if (data.data.status == "error") {
                        error.postValue(
                            AppResult.Error(
                                NetworkException(
                                    errorType = ErrorType.Unexpected,
                                    message = data.data.errors?.joinToString(", ")
                                )
                            )
                        )
                    } else {
                        getUserProfile(isEditPhoneNumber)
                    }
                }
            }
        }else{
            // With a stored token the code is not sent at all, and the flow goes straight to the
            // profile fetch.
            if (hasTokenUseCase.invoke()) {
                getUserProfile(isEditPhoneNumber)
            } else {
                wrapBlockingOperation {
                    val result = sendOtpUseCase.invoke(phone, otp)
                    handleResult(result) { data ->
                        if (data.data.status == "error") {
                            error.postValue(
                                AppResult.Error(
                                    NetworkException(
                                        errorType = ErrorType.Unexpected
                                    )
                                )
                            )
                        } else {
                            // The sign-in event is logged only on this path, after a status other
                            // than "error".
                            AppFirebaseAnalytics.logEvent("sign-in", Bundle().apply {
                                putString("mobile-number", phone)
                                putString("type", if (viaWhatsapp == true) "whatsapp" else "sms")
                            })
                            getUserProfile(isEditPhoneNumber)
                        }
                    }
                }
            }
        }

    }

    /**
     * A failed profile status posts an Unexpected error and does not navigate. Success updates the
     * locale and posts a destination.
     */
    private fun getUserProfile(isEditPhoneNumber:Boolean) {
        wrapBlockingOperation {
            val result = getUserProfileUseCase.invoke()
            handleResult(result) { data ->
                if (data.data.status == "error" ){
                    error.postValue(
                        AppResult.Error(
                            NetworkException(
                                errorType = ErrorType.Unexpected
                            )
                        )
                    )
                }else {
                    // Launches its own operation and does not wait for it, so navigation is posted
                    // while the locale request may still be running.
                    setDeviceLocale()
                    // The observer calls start with the fragment later. finish = false is passed
                    // with the destination.
                    nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(
                        finish = false, args = Unit
                    ) {
                        override fun start(component: Fragment) {
                            // On the edit flow with a configured target, popping back to it with
                            // inclusive false leaves the target screen on top and skips the status
                            // checks.
                            if (isEditPhoneNumber && applicationDestinations.afterLoginSuccessNavigationPopUpId
                                    != null) {
                                component.findNavController().popBackStack(
                                    applicationDestinations.afterLoginSuccessNavigationPopUpId!!,
                                    false
                                )
                            }else{
                                navigateToNextScreen(component)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when a token exists, and the locale result is not used.
     */
    private fun setDeviceLocale() {
        if (hasTokenUseCase.invoke()) {
            wrapBlockingOperation {
                val result = setDeviceLocaleUseCase.invoke(currentLanguage)
                handleResult(result) { data ->

                }
            }
        }
    }


    /**
     * Without a pop-up target, an incomplete basic profile goes to personal details, otherwise to
     * the deep link. With a target, basic and then licence completeness are checked before popping
     * back to the target.
     */
    private fun navigateToNextScreen(component: Fragment) {
        val status = getUserStatusUseCase.invoke()
        if (applicationDestinations.afterLoginSuccessNavigationPopUpId == null) {
            if (status.basicProfileCompleted != true) {
                component.findNavController().navigateToPersonalDetails()
            } else {
                component.findNavController().navigateToDeepLink(component.findNavController())
            }
        } else {
            if (status.basicProfileCompleted != true) {
                component.findNavController().navigateToPersonalDetails()
            }else if (status.licenseProfileCompleted != true) {
                // Opens the licence details screen and removes loginFragment and everything above
                // it.
                component.findNavController().navigate(
                    R.id.licenceDetailsFragment, null, navOptions {
                        popUpTo(R.id.loginFragment) {
                            inclusive = true
                        }
                    }
                )
            }else{
                component.findNavController().popBackStack(
                    applicationDestinations.afterLoginSuccessNavigationPopUpId!!, false
                )
            }
        }
    }


    /**
     * Forwards goToDeepLink to personal details and removes loginFragment (inclusive) from the
     * back stack.
     */
    private fun NavController.navigateToPersonalDetails() {
        navigate(
            R.id.personalDetailsFragment,
            PersonalDetailsFragmentArgs(goToDeepLink).toBundle(),
            navOptions {
                popUpTo(R.id.loginFragment) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * In this file the receiver and the parameter are the same controller.
     */
    private fun NavController.navigateToDeepLink(findNavController: NavController): Unit {
        val destination = findFirstDestinationInBackStack(
            listOf(R.id.rentalsFragment, R.id.onBoardingFragment)
        )
        // When rentalsFragment is on the back stack, it is popped (inclusive) and opened again
        // through the rentals URI.
        if (destination != null && destination.id ==R.id.rentalsFragment) {
            this.popBackStack(destination.id, true)
            findNavController.navigate(Uri.parse("zentavo://com.zentavo.customer/rentals"))
        } else {
            // When onBoardingFragment is found, it stays on top. With no goToDeepLink nothing more
            // happens.
            destination?.id?.let { this.popBackStack(it, false) }
            goToDeepLink?.also {
                navigate(
                    Uri.parse(it),
                    navOptions {
                        // Removes the current destination (inclusive), so it does not stay under
                        // the deep-link screen.
                        popUpTo(currentDestination!!.id) {
                            inclusive = true
                        }
                    }
                )
            }
        }
    }
}
