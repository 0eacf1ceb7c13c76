/*
 * Shows the splash layout, clears two filter sessions, then fetches and activates remote config on
 * the IO dispatcher while keeping the splash up for at least two seconds. Back on the main
 * dispatcher, release builds compare firebaseAndroidVersionCode with 104 and either show a
 * blocking update dialog or start the view model's normal flow. Other builds start that flow
 * directly. The view model answers through navigateTo, which drives navigation here.
 */
package com.zentavo.customer.features.splash.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.openPlayStoreToUpdate
import com.calridex.base.utils.widget.MessageUtils
import com.zentavo.customer.BuildConfig
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.utils.fetchAndActivateRemoteConfig
import com.zentavo.customer.utils.firebaseAndroidVersionCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashFragment : BaseFragment<SplashViewModel>() {

    companion object {
        /**
         * Minimum splash time in milliseconds, counted from just before the remote-config
         * coroutine launches.
         */
        private const val DELAY_TO_START_HOME = 2000
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both filter sessions are reset each time this view is created, before any navigation can
        // happen.
        CarFilter.clearDataSession()
        DateTimeFilter.clearDataSession()

        // Tied to viewLifecycleOwner so navigation runs only while this view exists; values other
        // than HOME and ON_BOARDING are ignored.
        viewModel.navigateTo.observe(viewLifecycleOwner, { navigateTo ->
            when (navigateTo) {
                SplashViewModel.HOME -> {
                    navigateToHome()
                }
                SplashViewModel.ON_BOARDING -> {
                    navigateToOnBoarding()
                }
            }
        })

        val test = System.currentTimeMillis()
        lifecycleScope.launchWhenCreated {
            // fetch remote config, keeping the splash shown for at least DELAY_TO_START_HOME ms
            withContext(Dispatchers.IO) {
                fetchAndActivateRemoteConfig()
                // Elapsed time includes the fetch: a 500 ms fetch gives total 500 and a further
                // 1500 ms wait, while a 2300 ms fetch skips the delay.
                val total = System.currentTimeMillis() - test
                if (total <= DELAY_TO_START_HOME) {
                    delay(DELAY_TO_START_HOME - total)
                }
            }
            withContext(Dispatchers.Main) {
                if (BuildConfig.BUILD_TYPE == "release") {
                    checkAppAvailableUpdates()
                } else {
                    viewModel.openNormalScreenFlow()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun checkAppAvailableUpdates() {
        // Any value above 104 blocks the app behind the update dialog; 104 or lower continues to
        // the normal flow.
        if (104 < firebaseAndroidVersionCode)
            displayForceUpdateDialog()
        else viewModel.openNormalScreenFlow()
    }

    private fun displayForceUpdateDialog() {
        if (context == null) {
            findNavController().navigateUp()
        }
        // The positive button opens the store and finishes the host activity; dismissOnClickButton
        // is false, so the click itself does not close the dialog.
        MessageUtils.showErrorDialog(
            activity = requireActivity(),
            title = getString(R.string.update),
            message = getString(R.string.please_update_your_app_now),
            positiveButtonText = getString(R.string.update_now),
            onPositiveButtonClick = {
                openPlayStoreToUpdate(requireActivity())
                requireActivity().finish()
            },
            dismissOnClickButton = false
        )
    }

    private fun navigateToOnBoarding() {
        val action = SplashFragmentDirections.actionSplashFragmentToOnBoardingFragment()
        findNavController().navigate(action)
    }

    private fun navigateToHome() {
        val action = SplashFragmentDirections.actionSplashFragmentToHomeFragment()
        findNavController().navigate(action)
    }

    override fun getScreenName(): String = "splash"
}
