package com.zentavo.customer.features.splash

import androidx.viewpager2.widget.ViewPager2
import com.calridex.base.utils.firebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun aNewVisitorGoesFromTheSplashToTheOnboardingSlides() {
        app.launch()
        val onBoarding = app.at(R.id.onBoardingFragment)
        with(app) { assertEquals(3, onBoarding.find<ViewPager2>(R.id.slideViewpager).adapter!!.itemCount) }
    }

    @Test
    fun aSignedInCustomerGoesFromTheSplashToHome() {
        app.signIn()
        app.launch().at(R.id.homeFragment)
    }

    @Test
    fun aSignedInCustomerWithoutPersonalDetailsIsSignedOutAtTheSplash() {
        app.signIn("966500000009")
        app.launch().at(R.id.onBoardingFragment)
        assertFalse(app.get<HasTokenUseCase>()())
    }

    @Test
    fun aNewerVersionInRemoteConfigHoldsTheSplashBehindTheUpdateDialog() {
        // the remote config stand-in's values: this build is 104, the published one 105
        @Suppress("UNCHECKED_CAST")
        val remote = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(firebaseRemoteConfig) as MutableMap<String, String?>
        // put returns the value it replaces, null if there was none; the finally block restores it
        // so the raised version does not outlive this test.
        val version = remote.put("android_version_code", "105")
        try {
            app.launch()
            app.waitUntil { app.dialogMessage() != null }
            assertEquals(app.activity.getString(R.string.please_update_your_app_now), app.dialogMessage())
            assertEquals(R.id.splashFragment, app.navController.currentDestination?.id)

            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals("market", shadowOf(app.activity).nextStartedActivity.data!!.scheme)
            assertTrue(app.activity.isFinishing)
        } finally {
            remote["android_version_code"] = version
        }
    }
}
