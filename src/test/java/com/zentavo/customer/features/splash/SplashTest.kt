package com.zentavo.customer.features.splash

import androidx.viewpager2.widget.ViewPager2
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
