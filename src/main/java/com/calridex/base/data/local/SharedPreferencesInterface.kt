package com.calridex.base.data.local

import kotlin.reflect.KClass

/**
 * The app's stored settings and session, kept in the device's shared preferences.
 */
interface SharedPreferencesInterface {
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String): Boolean?
    fun putBoolean(key: String, value: Boolean)
    fun getInt(key: String): Int
    fun putInt(key: String, value: Int)
    fun <T : Any> getObject(key: String, type: KClass<T>): T?
    fun putObject(key: String, value: Any?)
    fun getHashMap(key: String): HashMap<String, String?>
    fun saveHashMap(key: String, map: HashMap<String, String?>)
    fun getLanguage(): ApplicationLanguage
    fun setLanguage(language: ApplicationLanguage)

    /**
     * Ends the session: removes every stored value except the chosen language.
     */
    fun clearData()
}
