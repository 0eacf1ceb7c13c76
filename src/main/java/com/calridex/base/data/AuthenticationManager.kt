/*
 * Keeps session state in a shared-preferences store resolved through Koin: the raw token, a
 * persisted device id, two boolean flags and a serialized User. Every property reads or writes the
 * store directly, with no in-memory copy. userId is derived from the token's middle segment.
 * isUserLoggedIn wipes the store whenever the user, the token or the basic flag is missing.
 */
package com.calridex.base.data

import android.util.Base64
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.utils.UniqueDeviceID
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.nio.charset.Charset

class AuthenticationManager : IAuthenticationManager {
    /**
     * Preference keys; TOKEN and the two flag keys are public, while the user and device id keys
     * stay private.
     */
    companion object {
        const val TOKEN = "token"
        private const val USER = "currentUser"
        private const val UUID = "udid"
        const val BASIC_PROFILE_COMPLETED = "basic_profile_completed"
        const val LICENCE_PROFILE_COMPLETED = "licence_profile_completed"
    }

    // Resolved from the Koin root scope on first use
    private val sharedPreferences: SharedPreferencesInterface by lazy {
        object : KoinComponent {
            val value: SharedPreferencesInterface by inject()
        }.value
    }

    init {
        // Reading deviceUUID here forces the lazy store lookup during construction, so Koin must
        // already provide SharedPreferencesInterface, and it saves an id early.
        Timber.d(deviceUUID)
    }

    override var userToken: String?
        get() = sharedPreferences.getString(TOKEN)
        set(value) {
            sharedPreferences.putString(TOKEN, value)
        }

    override val deviceUUID: String?
        get() {
            var savedUUID = sharedPreferences.getString(UUID)
            // An empty saved value counts as missing. The UniqueDeviceID value is preferred and a
            // random UUID is the fallback. Whichever is chosen is saved, so later reads return the
            // same id.
            if (savedUUID.isNullOrEmpty()) {
                val id = UniqueDeviceID.deviceId ?: java.util.UUID.randomUUID().toString()
                sharedPreferences.putString(UUID, id)
                savedUUID = id
            }
            return savedUUID
        }

    override var licenceProfileCompleted: Boolean?
        get() = sharedPreferences.getBoolean(LICENCE_PROFILE_COMPLETED)
        set(value) {
            // A null assignment is stored as false.
            sharedPreferences.putBoolean(LICENCE_PROFILE_COMPLETED, value == true)
        }

    override var basicProfileCompleted: Boolean?
        get() = sharedPreferences.getBoolean(BASIC_PROFILE_COMPLETED)
        set(value) {
            sharedPreferences.putBoolean(BASIC_PROFILE_COMPLETED, value == true)
        }

    override var user: User?
        get() {
            return sharedPreferences.getObject(USER, User::class)
        }
        set(value) {
            sharedPreferences.putObject(USER, value)
        }

    override val userId: String?
        get() {
            return try {
                // Takes the second dot-separated segment, decodes it as URL-safe Base64 and reads
                // the JSON "sub" field. For example, the token "abc" has one segment, so get(1)
                // throws, and the catch logs it and returns null.
                val split = userToken?.split(".")
                val body = split?.get(1)
                val decodeBytes = Base64.decode(body?.toByteArray(), Base64.URL_SAFE)
                val response = String(decodeBytes, Charset.defaultCharset())
                val jsonObject = JSONObject(response)
                jsonObject.getString("sub")
            } catch (exception: Exception) {
                Timber.e(exception)
                null
            }
        }

    override fun isUserLoggedIn(): Boolean {
        // Any missing piece counts as logged out and clears the stored data, so this check has a
        // side effect.
        if (user == null || userToken == null || basicProfileCompleted != true) {
            logout()
            return false
        }
        return true
    }


    override fun logout() {
        sharedPreferences.clearData()
    }

}
