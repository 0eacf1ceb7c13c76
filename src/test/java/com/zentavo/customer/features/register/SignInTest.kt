/*
 * Drives sign-in end to end under Robolectric, either from onboarding or as a guest who starts
 * renting. It then checks where navigation lands and which profile use cases report completion.
 * Both tests share signInAndGivePersonalDetails, which needs the login screen showing and ends
 * once the personal details are confirmed. Where it goes after that depends on whether a car was
 * waiting.
 */
package com.zentavo.customer.features.register

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.hbb20.CountryCodePicker
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.details.CarDetailsFragment
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import com.zentavo.customer.features.register.module.usecases.IsBasicProfileCompletedUseCase
import com.zentavo.customer.features.register.module.usecases.IsLicenceProfileCompletedUseCase
import com.zentavo.customer.features.register.screens.driverlicense.LicencesFragment
import com.zentavo.customer.features.splash.AppRun
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Needed for Deferred.getCompleted, which kotlinx.coroutines marks experimental.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val app = AppRun()

    /** Types [mobile]'s number on login, the passcode the stand-in sent, and a new customer's personal details. */
    private fun AppRun.signInAndGivePersonalDetails(mobile: String) {
        val login = at(R.id.loginFragment)
        // The field takes the number without its country code, so "966500000009" is typed as
        // "500000009" while the picker holds 966.
        type(login, R.id.phoneNumberEditText, mobile.removePrefix("966"))
        click(login.find(R.id.confirmButton))

        // The passcode is looked up by the full number, code included.
        type(at(R.id.otpFragment), R.id.otpView, backend.passcode(mobile))

        val details = at(R.id.personalDetailsFragment)
        // nothing filled in yet: confirm can't send
        assertFalse(details.find<Button>(R.id.confirmButton).isEnabled)
        type(details, R.id.editTextFirstName, "Omar")
        type(details, R.id.editTextLastName, "Saleh")
        type(details, R.id.editTextEmail, "omar@example.com")
        // Picks the first gender row; the terms box must also be ticked before confirming.
        click(row(details.find(R.id.genderList), 0))
        click(details.find<CheckBox>(R.id.termsCheckBox))
        click(details.find<Button>(R.id.confirmButton))
    }

    @Test
    fun aNewCustomerSignsInByPasscodeAndGivesPersonalDetails(): Unit = with(app) {
        launch()
        click(at(R.id.onBoardingFragment).find(R.id.getStartedButton))
        // the picker starts on the app's country
        assertEquals("966", at(R.id.loginFragment).find<CountryCodePicker>(R.id.countryCodePicker).selectedCountryCode)
        signInAndGivePersonalDetails("966500000009")
        // sign-in ends at home, where it began; the licences are asked for when a booking needs them
        at(R.id.homeFragment)
        // The details complete the basic profile but not the licence one.
        assertTrue(get<IsBasicProfileCompletedUseCase>()())
        assertFalse(get<IsLicenceProfileCompletedUseCase>()())
    }

    @Test
    fun aGuestWhoRentsSignsInGivesPersonalDetailsAndAVisitorsLicencesAndIsBackAtTheCar(): Unit = with(app) {
        launch()
        click(at(R.id.onBoardingFragment).find(R.id.guestButton))
        // a car of home's first vehicle type, opened from its group
        click(row(at(R.id.homeFragment).find(R.id.vehicleTypeRecyclerView), 0))
        click(row(at(R.id.carsListFragment).find(R.id.carsListRecyclerView), 0))
        click(row(at(R.id.groupingSheetFragment).find(R.id.carsListRecyclerView), 0))
        val car = at(R.id.carDetailsFragment) as CarDetailsFragment
        // The pay card is tapped only once a price has come, and the next line also requires it to
        // be shown.
        waitUntil { car.viewModel.rentCarPriceDetails.value != null }
        click(car.find<View>(R.id.payNowCardView).also { assertTrue(it.isShown) })
        signInAndGivePersonalDetails("966500000009")

        // with a car waiting, the personal details lead on to the licence form
        val licences = at(R.id.licenceDetailsFragment) as LicencesFragment
        // Title and button text are read only while shown; if hidden, takeIf gives null and the
        // text compared is "null", so the check fails.
        assertEquals("ID and driver licence", licences.find<TextView>(R.id.textViewTitle).takeIf { it.isShown }?.text.toString())
        assertEquals("Save", licences.find<Button>(R.id.confirmPhoneButton).takeIf { it.isShown }?.text.toString())
        giveVisitorsLicences(licences)
        assertEquals(true, licences.viewModel.isVisitor.value)
        // After saving, the flow returns to the car it left, and the licence profile counts as
        // complete.
        at(R.id.carDetailsFragment)
        assertTrue(get<IsLicenceProfileCompletedUseCase>()())
        // The use case is suspending, so it runs in MainScope; getCompleted then reads its result
        // without suspending, and a non-Success result fails the cast.
        val profile = MainScope().async { get<GetUserProfileUseCase>()() }
        waitUntil { profile.isCompleted }
        assertEquals("P1234567", (profile.getCompleted() as AppResult.Success).data.passportNumber)
    }
}
