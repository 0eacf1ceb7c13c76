/*
 * Settings screen that inflates its layout and wires the language card to open the language picker
 * and the toolbar back icon to leave the screen. It also fills the language subtitle from the
 * current locale. The subtitle is set once in onViewCreated, so it shows the language in effect
 * when this view is built. A change made elsewhere appears only after the view is created again.
 */
package com.zentavo.customer.features.more.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.LocaleHelper
import com.zentavo.customer.R

class SettingsFragment : BaseFragment<SettingsViewModel>() {

    override fun getScreenName(): String {
        return "settings"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation goes by destination id, so languageFragment must be reachable in this
        // fragment's nav graph or navigate throws.
        requireView().findViewById<CardView>(R.id.languageContainer).setOnClickListener {
            findNavController().navigate(R.id.languageFragment)
        }

        requireView().findViewById<AppCompatImageView>(R.id.icToolbarBackImageView).setOnClickListener {
            findNavController().popBackStack()
        }

        // Only Arabic is tested; every other current language falls through to the English label.
        requireView().findViewById<TextView>(R.id.languageSubTitleTextView).text =
            if (LocaleHelper.getCurrentLanguage().isArabic()) getString(R.string.label_language_arabic) else getString(
                R.string.label_language_english)
    }
}
