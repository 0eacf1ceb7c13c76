/*
 * Keeps settings in one private preferences file: primitives go in directly, while objects and
 * string maps become JSON through the injected Gson and pass through putString and getString. The
 * language is saved as its locale code, and clearData keeps only that key.
 */
package com.calridex.base.data.local

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Stores values in one private preferences file; objects and maps are kept as JSON.
 */
class SharedPreferencesManager(context: Context, private val gson: Gson) : SharedPreferencesInterface {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Checks contains first, so an absent key yields null rather than the false default.
     */
    override fun getBoolean(key: String): Boolean? =
        if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getInt(key: String): Int = preferences.getInt(key, 0)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun <T : Any> getObject(key: String, type: KClass<T>): T? =
        getString(key)?.let { gson.fromJson(it, type.java) }

    override fun putObject(key: String, value: Any?) {
        // A null value passes null to putString, which for SharedPreferences removes the key, so
        // getObject then returns null.
        putString(key, value?.let { gson.toJson(it) })
    }

    override fun getHashMap(key: String): HashMap<String, String?> =
        getString(key)?.let {
            // The TypeToken keeps the generic map type, so Gson builds a HashMap of strings rather
            // than a raw map; a missing key gives an empty map.
            gson.fromJson<HashMap<String, String?>>(it, object : TypeToken<HashMap<String, String?>>() {}.type)
        } ?: HashMap()

    override fun saveHashMap(key: String, map: HashMap<String, String?>) {
        putString(key, gson.toJson(map))
    }

    /**
     * The stored choice; before any choice, the device's language.
     */
    override fun getLanguage(): ApplicationLanguage =
        ApplicationLanguage.values().firstOrNull { it != ApplicationLanguage.NONE && it.code == getString(LANGUAGE) }
            ?: ApplicationLanguage.fromCode(Locale.getDefault().language)

    override fun setLanguage(language: ApplicationLanguage) {
        putString(LANGUAGE, language.code)
    }

    override fun clearData() {
        val language = getString(LANGUAGE)
        // The clear and the re-put share one editor and one apply.
        preferences.edit().clear().putString(LANGUAGE, language).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "app_preferences"
        private const val LANGUAGE = "language"
    }
}
