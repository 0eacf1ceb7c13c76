package com.calridex.base.utils

import android.content.Context
import android.content.res.Configuration
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import java.util.Locale

/**
 * Applies the stored language to the app's resources and tells which language the app runs in.
 */
object LocaleHelper {

    private val sharedPreferences: SharedPreferencesInterface
        get() = getKoinInstance<SharedPreferencesInterface>().value

    fun getCurrentLanguage(): ApplicationLanguage = sharedPreferences.getLanguage()

    /**
     * A context whose resources use the stored language; it also becomes the default locale.
     */
    fun onAttach(context: Context): Context {
        val locale = Locale(getCurrentLanguage().code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
