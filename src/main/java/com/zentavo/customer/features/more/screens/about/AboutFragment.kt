/*
 * Fills the toolbar title and version label when the view is created, and pops the back stack from
 * the toolbar's back icon. The version text is formatted from a string resource with the build's
 * version name, then passed through LocalizationUtils.replaceArabicNumbers before it is shown.
 */
package com.zentavo.customer.features.more.screens.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.BuildConfig
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentAboutBinding
import com.zentavo.customer.utils.LocalizationUtils

/**
 * About the app: its title and the app version, shown as on the more screen.
 */
class AboutFragment : BaseFragment<AboutViewModel>() {

    private var binding: FragmentAboutBinding? = null

    override fun getScreenName() = "about"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleToolbarTextView?.text = getString(R.string.about_zentavo)
        binding?.appVersionTextView?.text = LocalizationUtils.replaceArabicNumbers(
            input = getString(R.string.version_name, BuildConfig.VERSION_NAME)
        )
        binding?.icToolbarBackImageView?.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        // Dropped with the view, so the fragment keeps no reference to a destroyed layout; later
        // ?. calls on it do nothing.
        binding = null
        super.onDestroyView()
    }
}
