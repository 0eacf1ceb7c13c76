/*
 * Bottom sheet that lets the user pick Arabic or English and confirm the choice. The adapter's
 * callback keeps the confirm button's enabled state and the chosen language in step with the row
 * selection. On confirm, a language equal to the stored one just closes the sheet. Otherwise the
 * view model applies it, and its success event restarts the app.
 */
package com.zentavo.customer.features.more.language

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.LocaleHelper
import com.calridex.base.utils.restartApp
import com.zentavo.customer.R
import com.google.android.material.button.MaterialButton

class LanguageFragment : BaseBottomSheetDialogFragment<LanguageViewModel> () {


    @delegate:SuppressLint("NotifyDataSetChanged")
    val adapter: LanguageAdapter by lazy {
        // An unselected row maps to NONE. A selected row is ARABIC only when its id equals
        // ApplicationLanguage.ARABIC.id, and any other selected id is ENGLISH.
        LanguageAdapter {
            requireView().findViewById<MaterialButton>(R.id.confirmLanguageButton).isEnabled =
                it.isSelected
            language = when (it.isSelected) {
                false -> ApplicationLanguage.NONE
                true -> when (it.data.id == ApplicationLanguage.ARABIC.id) {
                    true -> ApplicationLanguage.ARABIC
                    false -> ApplicationLanguage.ENGLISH
                }
            }
        }
    }
    var language: ApplicationLanguage? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_language, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arabic is at index 0 and English at index 1; the preselection below relies on this
        // order.
        val source: ArrayList<LanguageEntity> = ArrayList()
        source.add(LanguageEntity(2, resources.getString(R.string.label_language_arabic)))
        source.add(LanguageEntity(1, resources.getString(R.string.label_language_english)))
        adapter.apply {
            submitList(source.map { Markable(it) })
        }

        with(view) {
            findViewById<RecyclerView>(R.id.languageList).adapter = adapter
            if (LocaleHelper.getCurrentLanguage().isArabic()) {
                adapter.selectItem(source[0])
            } else {
                adapter.selectItem(source[1])
            }
            // Starts from the stored language, so confirming without a new pick just dismisses the
            // sheet.
            language = viewModel.currentLanguage
            viewModel.setDeviceLocaleSuccess.observe(viewLifecycleOwner) {
                this@LanguageFragment.restartApp()
            }
            findViewById<MaterialButton>(R.id.confirmLanguageButton).setOnClickListener {
                // Example: with ENGLISH stored and Arabic picked, the ids differ, so
                // setDeviceLocale(ARABIC) runs. A null language does nothing.
                if (language != null && viewModel.currentLanguage.id == (language?.id ?: false)) {
                    dismiss()
                } else {
                    language?.let { lang ->
                        viewModel.setDeviceLocale(lang)
                    }
                }


            }
        }
    }

    override fun getScreenName(): String = "language_list"
}
