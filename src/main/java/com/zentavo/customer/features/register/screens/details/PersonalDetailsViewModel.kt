/*
 * Drives the personal-details registration step: it submits the basic profile and then publishes a
 * navigation destination through nextScreen. Call start first with an optional deep link, because
 * the destination built in continueClick reads that stored link when it runs. After sending, the
 * user goes to the deep link if one was given, else to licence details when a pop-up id is
 * configured, else back to the rentals screen. It also checks whether the profile is complete and
 * logs out.
 */
package com.zentavo.customer.features.register.screens.details

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.data.IAuthenticationManager
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.utils.findFirstDestinationInBackStack
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.SendBasicProfileUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PersonalDetailsViewModel(
    private val sendBasicProfileUseCase: SendBasicProfileUseCase,
    private val isBasicProfileCompletedUseCase: IsBasicProfileCompletedUseCase,
    private val authenticationManager: IAuthenticationManager
) : AppBaseViewModel() {

    /**
     * Null means no deep link, so continueClick falls back to the application-destination
     * branches.
     */
    private var goToDeepLink: String? = null

    // Resolved lazily from the root Koin scope on first access
    private val applicationDestinations: IApplicationDestinations by lazy {
        // The anonymous KoinComponent lets this class use inject without implementing
        // KoinComponent itself.
        object : KoinComponent {
            val value: IApplicationDestinations by inject()
        }.value
    }

    fun continueClick(
        firstName: String,
        middleName: String?,
        lastName: String,
        email: String,
        companyName: String?,
        gender: String,
    ) {
        wrapBlockingOperation {
            handleResult(
                sendBasicProfileUseCase(
                    firstName = firstName,
                    middleName = middleName,
                    lastName = lastName,
                    email = email,
                    companyName = companyName,
                    gender = gender
                )
            ) {
                // The fragment's NavController is looked up only when start runs, not when the
                // profile is sent.
                nextScreen.value = object : BaseNavigationDestination.Fragments<Unit>(false, Unit) {
                    override fun start(component: Fragment) {
                        with(component.findNavController()) {
                            goToDeepLink?.let {
                                navigate(
                                    Uri.parse(it), navOptions {
                                        // Popping the current screen inclusively removes personal
                                        // details from the back stack; the !! throws if the
                                        // controller has no current destination.
                                        popUpTo(currentDestination!!.id) {
                                            inclusive = true
                                        }
                                    })
                            } ?: run {
                                // The configured id stays on the stack because inclusive is false,
                                // so licence details sits directly above it.
                                if (applicationDestinations.afterLoginSuccessNavigationPopUpId != null) {
                                    navigate(
                                        PersonalDetailsFragmentDirections.actionPersonalDetailsFragmentToLicenceDetailsFragment(),
                                        navOptions {
                                            popUpTo(applicationDestinations.afterLoginSuccessNavigationPopUpId!!) {
                                                inclusive = false
                                            }
                                        })

                                } else {
                                    // If rentalsFragment is not in the back stack, the lookup
                                    // yields null and no navigation happens.
                                    findFirstDestinationInBackStack(
                                        listOf(
                                            R.id.rentalsFragment
                                        )
                                    )?.also {
                                        popBackStack(it.id, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This only stores the link; it takes effect when a later continueClick destination starts.
     */
    fun start(goToDeepLink: String?) {
        this.goToDeepLink = goToDeepLink
    }

    fun isBasicProfileCompleted(): Boolean {
        return isBasicProfileCompletedUseCase()
    }

    fun clearToken() {
        authenticationManager.logout()
    }
}
