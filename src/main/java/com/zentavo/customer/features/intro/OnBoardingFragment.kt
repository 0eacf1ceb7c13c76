/*
 * Hosts the onboarding screen: a three-page slider with a dot indicator, a button to sign in and a
 * button to continue as a guest, and a row that opens the language picker. Both buttons defer
 * their navigation through getCurrentLocation. Navigation happens only when isDestinationFound
 * accepts this fragment's id. As on the slide pages, recreation from saved state sends the user
 * back up.
 */
package com.zentavo.customer.features.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.LocaleHelper
import com.zentavo.customer.R
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class OnBoardingFragment : BaseFragment<OnBoardingViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_on_boarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment ties the slide pages to its own fragment manager and lifecycle.
        requireView().findViewById<ViewPager2>(R.id.slideViewpager).adapter = SliderAdapter(this)

        requireView().findViewById<MaterialButton>(R.id.getStartedButton).setOnClickListener {
            // Login is opened with a home deep link, which the directions class stores under the
            // goToDeepLink argument.
            getCurrentLocation {
                if (isDestinationFound(R.id.onBoardingFragment)) {
                    findNavController().navigate(
                        OnBoardingFragmentDirections.actionOnBoardingFragmentToNavigationLogin(
                            goToDeepLink = "zentavo://com.zentavo.customer/home"
                        )
                    )
                }
            }

        }

        requireView().findViewById<MaterialButton>(R.id.guestButton).setOnClickListener {
            // The guest event is logged at once with an empty bundle, before the deferred
            // navigation to home.
            AppFirebaseAnalytics.logEvent("guest", Bundle())
            getCurrentLocation {
                if (isDestinationFound(R.id.onBoardingFragment)) {
                    findNavController().navigate(
                        OnBoardingFragmentDirections.actionOnBoardingFragmentToHomeFragment()
                    )
                }

            }

        }

        // The adapter is already set above, so the indicator follows its three pages.
        requireView().findViewById<DotsIndicator>(R.id.dotsIndicator)
            .setViewPager2(requireView().findViewById(R.id.slideViewpager))
        requireView().findViewById<LinearLayout>(R.id.languageLinearLayout).setOnClickListener {
            if (isDestinationFound(R.id.onBoardingFragment)) {
                findNavController().navigate(R.id.languageFragment)
            }
        }
        // The row always offers the other language: in Arabic it shows the English icon and label,
        // and otherwise it shows the Arabic ones.
        if (LocaleHelper.getCurrentLanguage().isArabic()) {
            requireView().findViewById<AppCompatImageView>(R.id.languageImageView)
                .setImageResource(R.drawable.ic_english)
            requireView().findViewById<TextView>(R.id.languageTextView)
                .setText(getString(R.string.label_language_english))

        } else {
            requireView().findViewById<AppCompatImageView>(R.id.languageImageView)
                .setImageResource(R.drawable.ic_arabic)
            requireView().findViewById<TextView>(R.id.languageTextView)
                .setText(getString(R.string.label_language_arabic))
        }
    }

    // Runs onDone once the view lifecycle is at least CREATED
    private fun getCurrentLocation(onDone: () -> Unit) {
        // Because the coroutine runs in the view lifecycle scope, it is cancelled when the view is
        // destroyed, and onDone then does not run.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            onDone()
        }
    }

    /**
     * Returns the fixed name on_boarding to BaseFragment.
     */
    override fun getScreenName(): String {
        return "on_boarding"
    }
}
