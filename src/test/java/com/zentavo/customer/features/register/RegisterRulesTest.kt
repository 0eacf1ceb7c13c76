/*
 * Checks registration rules under Robolectric: a Saudi number too short to send and a wrong
 * passcode, both driven from onboarding through the login and passcode screens. It also calls the
 * personal-detail field validators directly. The last test takes a LicenceViewModel from the app
 * rule's get and shows which identity and licence values enable its form for each customer type.
 * It sets the values that all types share first, then switches type and adds each type's own
 * fields.
 */
package com.zentavo.customer.features.register

import android.widget.EditText
import com.calridex.base.data.model.Markable
import com.hbb20.CountryCodePicker
import com.mukeshsolanki.OtpView
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.HasTokenUseCase
import com.zentavo.customer.features.register.module.view.entities.CitizenView
import com.zentavo.customer.features.register.screens.details.PersonalDetailsFragment.Field
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel
import com.zentavo.customer.features.splash.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterRulesTest {

    /**
     * Each test reaches screens, the backend and injected objects through this rule.
     */
    @get:Rule
    val app = AppRun()

    @Test
    fun aNumberTooShortForItsCountryAndAWrongPasscodeAreRefused(): Unit = with(app) {
        launch()
        click(at(R.id.onBoardingFragment).find(R.id.getStartedButton))
        val login = at(R.id.loginFragment)
        login.find<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("SA")
        // Five digits after the picked "SA" code, too few to be accepted.
        login.find<EditText>(R.id.phoneNumberEditText).setText("50000")
        click(login.find(R.id.confirmButton))
        waitUntil { dialogMessage() != null }
        assertEquals(activity.getString(R.string.invalid_mobile_format), dialogMessage())
        // The refused number got no passcode, so "966" joined to it has none recorded.
        assertNull(backend.passcode("96650000"))

        // Dismissed so the second attempt is not judged against the first refusal still on screen.
        ShadowDialog.getLatestDialog().dismiss()
        login.find<EditText>(R.id.phoneNumberEditText).setText("500000009")
        click(login.find(R.id.confirmButton))
        val passcode = at(R.id.otpFragment).find<OtpView>(R.id.otpView)
        // Types a code sure to differ from the one issued: "1111" when "0000" was sent, otherwise
        // "0000".
        passcode.setText(if (backend.passcode("966500000009") == "0000") "1111" else "0000")
        waitUntil { dialogMessage() != null }
        assertEquals("invalid passcode", dialogMessage())
        // A wrong code keeps the passcode screen and stores no token.
        assertEquals(R.id.otpFragment, navController.currentDestination?.id)
        assertFalse(get<HasTokenUseCase>()())
    }

    @Test
    fun personalDetailsNeedNamesAValidEmailAndAGenderButNotTheOptionalFields() {
        // An empty first name fails, and a null optional field passes; "omar@" fails for want of
        // anything after the at sign.
        assertFalse(Field.FirstName.validate(""))
        assertTrue(Field.MiddleName.validate(null))
        assertFalse(Field.Email.validate("omar@"))
        assertTrue(Field.Email.validate("omar@example.com"))
        assertTrue(Field.CompanyName.validate(null))
        assertFalse(Field.Gender.validate(null))
    }

    @Test
    fun eachCustomerTypeNeedsItsOwnIdentityAndLicenceFields() {
        val model = app.get<LicenceViewModel>()
        // Observed with a no-op observer so that isEnabled stays active and its value can be read
        // after each change below.
        model.isEnabled.observeForever { }
        // Wraps a CitizenView whose id and name are both key in Markable and passes it to
        // onStatusClicked, switching the customer type.
        fun type(key: String) = model.onStatusClicked(Markable(CitizenView(key, key)))
        // Set once before the first switch, so each later check turns only on the type's own
        // fields.
        model.dateOfBirth.value = "1990-05-05"
        model.driverLicenceExpirationDate.value = "2030-01-01"
        model.driverLicenceImage.value = "https://images.invalid/licence.png"
        model.nationalIDExpiryDate.value = "2030-01-01"

        type("citizen")
        // An ID starting with 2 leaves a citizen's form disabled; the same digits starting with 1
        // enable it.
        model.nationalId.value = "2123456789"
        assertEquals(false, model.isEnabled.value)
        model.nationalId.value = "1123456789"
        assertEquals(true, model.isEnabled.value)

        type("resident")
        model.residentId.value = "2123456789"
        assertEquals(false, model.isEnabled.value)
        // A resident needs a nationality besides the ID.
        model.nationality.value = Nationality("3", "Egyptian")
        assertEquals(true, model.isEnabled.value)

        type("gulf_citizen")
        model.gulfId.value = "G123456"
        model.driverLicenceNumber.value = "DL-1"
        // The form stays disabled until Nationality("1", ...) is set.
        assertEquals(false, model.isEnabled.value)
        model.nationality.value = Nationality("1", "Saudi")
        assertEquals(true, model.isEnabled.value)

        type("visitor")
        model.passportExpirationDate.value = "2031-01-01"
        model.passportNumber.value = "P1234567"
        assertEquals(false, model.isEnabled.value)
        // For a visitor, the passport's front image is the last value missing.
        model.passportFrontImage.value = "https://images.invalid/passport.png"
        assertEquals(true, model.isEnabled.value)
    }
}
