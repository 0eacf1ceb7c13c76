package com.zentavo.customer.features.register

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import com.mukeshsolanki.OtpView
import com.calridex.base.data.model.AppResult
import com.zentavo.customer.R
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun aNewCustomerSignsInByPasscodeGivesPersonalDetailsAndThenAVisitorsLicences(): Unit = with(app) {
        launch()
        click(at(R.id.onBoardingFragment).find(R.id.getStartedButton))

        val login = at(R.id.loginFragment)
        // the picker starts on the app's country
        assertEquals("966", login.find<CountryCodePicker>(R.id.countryCodePicker).selectedCountryCode)
        login.find<EditText>(R.id.phoneNumberEditText).setText("500000009")
        click(login.find(R.id.confirmButton))

        at(R.id.otpFragment).find<OtpView>(R.id.otpView).setText(backend.passcode("966500000009"))

        val details = at(R.id.personalDetailsFragment)
        // nothing filled in yet: confirm can't send
        assertFalse(details.find<Button>(R.id.confirmButton).isEnabled)
        details.find<EditText>(R.id.editTextFirstName).setText("Omar")
        details.find<EditText>(R.id.editTextLastName).setText("Saleh")
        details.find<EditText>(R.id.editTextEmail).setText("omar@example.com")
        waitUntil { details.find<RecyclerView>(R.id.genderList).findViewHolderForAdapterPosition(0) != null }
        click(details.find<RecyclerView>(R.id.genderList).findViewHolderForAdapterPosition(0)!!.itemView)
        details.find<CheckBox>(R.id.termsCheckBox).isChecked = true
        click(details.find<Button>(R.id.confirmButton))
        // sign-in ends at home, where it began; the licences are asked for when a booking needs them
        at(R.id.homeFragment)
        assertTrue(get<IsBasicProfileCompletedUseCase>()())
        assertFalse(get<IsLicenceProfileCompletedUseCase>()())

        val licences = go(R.id.licenceDetailsFragment) as LicencesFragment
        giveVisitorsLicences(licences)
        assertEquals(true, licences.viewModel.isVisitor.value)
        at(R.id.homeFragment)
        assertTrue(get<IsLicenceProfileCompletedUseCase>()())
        val profile = MainScope().async { get<GetUserProfileUseCase>()() }
        waitUntil { profile.isCompleted }
        assertEquals("P1234567", (profile.getCompleted() as AppResult.Success).data.passportNumber)
    }
}
