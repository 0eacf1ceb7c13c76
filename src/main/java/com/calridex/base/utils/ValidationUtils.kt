/*
 * Validates and normalizes phone numbers with libphonenumber against a region taken from the first
 * available JVM locale whose country code contains "eg". A number must pass a cheap possibility
 * check, then parse and be valid for that region. Any exception is logged and turned into the
 * failure value.
 */
package com.calridex.base.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber
import java.util.Locale

object ValidationUtils {

    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    @JvmStatic
    fun isValidNumber(phone: String): Boolean {
        return try {
            // Recomputed on every call, and null if no available locale's country matches.
            val countryCode: String? = Locale.getAvailableLocales()
                .filter { locale -> locale.country.contains("eg", ignoreCase = true) }
                .map { locale -> locale.country }
                .firstOrNull()
            // The possibility check runs on the untrimmed input, while parsing uses the trimmed
            // one.
            if (phoneNumberUtil.isPossibleNumber(phone, countryCode)) {
                phoneNumberUtil.isValidNumberForRegion(
                    phoneNumberUtil.parse(phone.trim(), countryCode),
                    countryCode
                )
            } else false
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }


    @JvmStatic
    fun formatPhoneNumber(phone: String): String {
        return try {
            val countryCode: String? = Locale.getAvailableLocales()
                .filter { locale -> locale.country.contains("eg", ignoreCase = true) }
                .map { locale -> locale.country }
                .firstOrNull()
            if (phoneNumberUtil.isPossibleNumber(phone, countryCode)) {
                val phoneNumber = phoneNumberUtil.parse(phone.trim(), countryCode)
                if (phoneNumberUtil.isValidNumberForRegion(
                        phoneNumber,
                        countryCode
                    )
                ) {
                    // E.164 output has a leading plus and the country code, with no spaces or
                    // punctuation.
                    return phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
                }
            }

            // Returned for numbers that are impossible or not valid for the region.
            return ""

        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }


    @JvmStatic
    fun isValidNumberWithSpecialNumbers(phone: String): Boolean {
        // A "013" prefix skips the validity check, but the length rule still applies: "0131234567"
        // (10 characters) is rejected, while "01312345678" (11) is accepted.
        return (phone.startsWith("013") || isValidNumber(phone)) && phone.length > 10
    }
}
