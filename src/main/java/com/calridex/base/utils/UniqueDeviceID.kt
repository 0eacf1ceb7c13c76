/*
 * Returns a device identifier, preferring the Android secure-settings ID and, only when reading it
 * throws, falling back to a SHA-256 hash of a DRM device-unique property as lowercase hex. The
 * application context is injected lazily from Koin, so Koin must be started before deviceId is
 * first read.
 */
package com.calridex.base.utils

import android.annotation.SuppressLint
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import com.calridex.base.common.IApplicationContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.security.MessageDigest
import java.util.UUID

object UniqueDeviceID {

    /**
     * An anonymous KoinComponent performs the injection, and lazy keeps the result after the first
     * access.
     */
    private val applicationContext: IApplicationContext by lazy {
        object : KoinComponent {
            val value: IApplicationContext by inject()
        }.value
    }

    @JvmStatic
    val deviceId: String?
        @SuppressLint("HardwareIds")
        get() {
            return try {
                Settings.Secure.getString(applicationContext.context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                Timber.e(e)
                // The fallback can itself return null.
                return getUniqueId()
            }
        }

    private fun getUniqueId(): String? {
        val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        var wvDrm: MediaDrm? = null
        return try {
            wvDrm = MediaDrm(WIDEVINE_UUID)
            val widevineId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            val md = MessageDigest.getInstance("SHA-256")
            md.update(widevineId)
            // A 32-byte digest becomes 64 hex characters.
            val wideVineIdVal = md.digest()
            toHexString(wideVineIdVal)
        } catch (e: Exception) {
            null
        } finally {
            // Runs on success and on failure; wvDrm stays null if the constructor threw, so
            // nothing is closed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) wvDrm?.close() else @Suppress("DEPRECATION") (wvDrm?.release())
        }
    }

    private  fun toHexString(bytes : ByteArray): String {
        return bytes.joinToString("") { "%02x".format(it) }
    }

}
