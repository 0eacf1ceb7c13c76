/*
 * Wraps Firebase Messaging and Remote Config in suspend and plain helpers. One helper gets the
 * push token, and the others fetch and activate remote values or read feature flags, Tamara
 * limits, a version code and a payment method list. The flag and limit readers return whatever
 * values were last activated, so they only reflect the server after fetchAndActivateRemoteConfig
 * or getPaymentMethodList has run.
 */
package com.zentavo.customer.utils

import com.calridex.base.utils.await
import com.calridex.base.utils.firebaseMessaging
import com.calridex.base.utils.firebaseRemoteConfig
import com.zentavo.customer.features.car.module.domain.PaymentMethodItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

suspend fun getFireBaseToken(): String {
    // Moves to the IO dispatcher and suspends on await until the token task completes.
    return withContext(Dispatchers.IO) {
        val task = firebaseMessaging.token
        task.await()
    }
}

suspend fun fetchAndActivateRemoteConfig() {
    // A failure is only logged, so callers go on with the values that were already activated.
    try {
        firebaseRemoteConfig.fetchAndActivate().await()
    } catch (ex: Exception) {
        Timber.e(ex)
    }
}

val firebaseAndroidVersionCode: Int get() {
    val versionCode = firebaseRemoteConfig.getLong("android_version_code")
    // The Long is narrowed with toInt, which keeps only its low 32 bits.
    return versionCode.toInt()
}

fun isWheelFeatureEnabled(): Boolean {
    return firebaseRemoteConfig.getBoolean("is_wheel_feature_enabled")
}

fun isRentToOwnFeatureEnabled(): Boolean {
    return firebaseRemoteConfig.getBoolean("is_rent_to_own_feature_enabled")
}

fun isYakeenFeatureEnabled(): Boolean {
    return firebaseRemoteConfig.getBoolean("is_yakeen_feature_enabled")
}

val tamaraMinLimit: Double get() {
    return firebaseRemoteConfig.getDouble("tamara_min_limit_value")
}

val tamaraMaxLimit: Double get() {
    return firebaseRemoteConfig.getDouble("tamara_max_limit_value")
}

suspend fun getPaymentMethodList(): List<PaymentMethodItem> {
    val paymentMethodList = mutableListOf<PaymentMethodItem>()
    try {
        // Unlike fetchAndActivateRemoteConfig, a failed fetch here ends the call at once with an
        // empty list.
        firebaseRemoteConfig.fetchAndActivate().await()
    } catch (ex: Exception) {
        Timber.e(ex)
        return paymentMethodList
    }
    try {
        // Get the paymentOptions JSON object
        val paymentOptions = JSONObject(firebaseRemoteConfig.getString("paymentOptions"))

        // Get the data JSONObject within paymentOptions
        val data = paymentOptions.getJSONObject("data")

        // Get the paymentBrands JSONArray within data
        val paymentBrands = data.getJSONArray("paymentBrands")

        // Each brand object is converted to a PaymentMethodItem with Gson and kept only if
        // isActive. If any element or key fails to parse, the catch below logs it and the list
        // gathered up to that point is returned.
        for (i in 0 until paymentBrands.length()) {
            val paymentBrand = paymentBrands.getJSONObject(i)
            val paymentMethodItem: PaymentMethodItem = GsonBuilder().create().fromJson(
                paymentBrand.toString(),
                object : TypeToken<PaymentMethodItem>() {}.type
            )
            if (paymentMethodItem.isActive) {
                paymentMethodList.add(paymentMethodItem)
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex)
    }

    return paymentMethodList
}
