package com.zentavo.customer.features.loyaltyPartners

import android.widget.EditText
import com.zentavo.customer.R
import com.zentavo.customer.features.loyaltyPartners.ui.alfursan.AlfursanVerificationViewModel
import com.zentavo.customer.features.splash.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyPartnersTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun anAlfursanMemberReadsTheTermsAndIsVerified(): Unit = with(app) {
        home()
        val verification = go(R.id.alfursanVerificationFragment)
        click(verification.find(R.id.termsAndConditionsTextView))
        at(R.id.alfursanTermsAndConditionsDialogFragment)
        navController.navigateUp()

        at(R.id.alfursanVerificationFragment).find<EditText>(R.id.membershipIdEditText).setText("1234567890")
        click(verification.find(R.id.confirmButton))
        at(R.id.loyaltyPartnersVerificationSuccessFragment)
    }

    @Test
    fun anEightDigitMembershipNumberMustEndInItsCheckDigit() {
        val model = app.get<AlfursanVerificationViewModel>()
        assertTrue(model.isMembershipIdValid("12345675"))
        assertFalse(model.isMembershipIdValid("12345676"))
        assertFalse(model.isMembershipIdValid("0123456789"))
        assertFalse(model.isMembershipIdValid(""))
        assertNull(model.errorMessage.value)
    }
}
