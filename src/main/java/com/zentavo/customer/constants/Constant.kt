/*
 * Holds app-wide constants (time and layout values, payment and rent-type codes, social and
 * support links) plus URL helpers. The terms and privacy URLs are fixed once, when the object
 * initializes, from the device locale. The business-page URL is built on each call from the given
 * language code and the build type.
 */
package com.zentavo.customer.constants

import com.calridex.base.data.local.ApplicationLanguage
import com.zentavo.customer.BuildConfig
import java.util.Locale

object Constant {

    const val GMT = "GMT"

    /**
     * 1000 ms × 60 × 60 = 3,600,000 ms.
     */
    const val ONE_HOUR_MILLISECONDS = 1_000L * 60 * 60

    const val SKELETON_ID = -1

    const val DETECTION_KEYBOARD_HEIGHT_IN_DP = 200f

    const val FB_URL = "https://www.facebook.com/officialrentalapp"
    const val INSTAGRAM_URL = "https://www.instagram.com/rentalapp_sa"
    const val TWITTER_URL = "https://twitter.com/rentalapp_sa?lang=en"

    const val SUPPORT_MAIL = "info@rental-co.example"

    const val PAYMENT_ONLINE = 2
    const val PAYMENT_CASH = 1

    /**
     * Only a default-locale language equal to the Arabic code gets the Arabic page; any other
     * language gets English.
     */
    val termsUrl =
        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code)
            "https://rental.example/ar/terms-conditions"
        else
            "https://rental.example/en/terms-conditions"

    val privacyUrl =
        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code)
            "https://rental.example/ar/privacy-policy"
        else
            "https://rental.example/en/privacy-policy"

    fun getZentavoBusinessUrl(languageCode: String): String {
        // Only the "release" build type picks the production host; any other build type, such as
        // debug, gets the pre-production host.
        return if (BuildConfig.BUILD_TYPE in listOf("release")) {
            getZentavoBusinessProductionUrl(languageCode)
        } else {
            getZentavoBusinessDevUrl(languageCode)
        }
    }

    object RentType {
        const val DAILY_VALUE = "daily"
        const val DELIVERY_VALUE = "delivery"
        const val MONTHLY_VALUE = "monthly"

        /**
         * Exact, case-sensitive match, so "Monthly" returns false.
         */
        fun isRentMonthly(rentType: String): Boolean = rentType == MONTHLY_VALUE
    }

    private fun getZentavoBusinessDevUrl(languageCode: String) = "https://pre_website.rental-co.example/$languageCode/zentavo-business"

    private fun getZentavoBusinessProductionUrl(languageCode: String) = "https://rental.example/$languageCode/zentavo-business"

    const val REFUND_FORM_URL = "https://forms.gle/exampleRefundForm"

    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

    const val DATE_TIME_UTC_FORMAT = "yyyy-MM-dd HH:mm:ss 'UTC'"

}
