/*
 * Provides process-wide Firebase Messaging and Remote Config instances, each created on first
 * access, plus string key constants. Remote Config is set up once inside its lazy block: fetch
 * interval, then defaults.
 */
package com.calridex.base.utils

import com.calridex.base.R
import com.calridex.base.di.AppConfigurationModule
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

/**
 * Default lazy is synchronized, so getInstance runs once even when first accessed from several
 * threads at the same time.
 */
val firebaseMessaging: FirebaseMessaging by lazy { FirebaseMessaging.getInstance() }

val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val cacheExpiration =
        if (AppConfigurationModule.isDebug()) 0L else TimeUnit.HOURS.toSeconds(3)
    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(cacheExpiration).build()
    remoteConfig.setConfigSettingsAsync(configSettings)
    // These XML defaults are what getters return for a key until fetched values are activated.
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    // The configured instance becomes the lazy value reused on every later access.
    remoteConfig
}

const val KEY_ANDROID_VERSION_CODE = "android_version_code"
const val KEY_TAMARA_MIN_LIMIT_VALUE = "tamara_min_limit_value"

const val KEY_TAMARA_MAX_LIMIT_VALUE = "tamara_max_limit_value"
const val KEY_FIREBASE_CONFIG_PAYMENT_OPTIONS = "paymentOptions"
const val KEY_FIREBASE_CONFIG_ZENTAVO_WHATSAPP_SUPPORT = "zentavo_whatsapp_support"
const val KEY_FIREBASE_CONFIG_ZENTAVO_PHONE_SUPPORT = "zentavo_phone_support"
const val KEY_IS_WHEEL_FEATURE_ENABLED = "is_wheel_feature_enabled"
const val KEY_IS_YAKEEN_FEATURE_ENABLED = "is_yakeen_feature_enabled"
const val KEY_IS_RENT_TO_OWN_FEATURE_ENABLED = "is_rent_to_own_feature_enabled"
