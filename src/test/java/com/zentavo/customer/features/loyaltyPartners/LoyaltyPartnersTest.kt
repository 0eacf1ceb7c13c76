package com.zentavo.customer.features.loyaltyPartners

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.details.CarDetailsFragmentArgs
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment
import com.zentavo.customer.features.loyaltyPartners.ui.alfursan.AlfursanVerificationViewModel
import com.zentavo.customer.features.splash.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class LoyaltyPartnersTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun anAlfursanMemberReadsTheTermsIsVerifiedAndThePartnerIsChosenInCarDetails(): Unit = with(app) {
        home()
        val sunday = LocalDateTime.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY)).withHour(10).withMinute(0).withSecond(0).withNano(0)
        DateTimeFilter.startDate = sunday
        DateTimeFilter.endDate = sunday.plusDays(1)
        navController.navigate(R.id.navigation_car_details, CarDetailsFragmentArgs(id = "1", rentType = "daily").toBundle())
        val details = at(R.id.carDetailsFragment)
        // the partners show for a payment other than cash, the card here
        waitUntil { details.childFragmentManager.fragments.any { it is LoyaltyPartnersFragment && it.view?.isShown == true } }
        val partners = details.childFragmentManager.fragments.first { it is LoyaltyPartnersFragment }.find<RecyclerView>(R.id.loyaltyPartnersRecyclerView)
        waitUntil { partners.findViewHolderForAdapterPosition(0) != null }
        click(partners.findViewHolderForAdapterPosition(0)!!.itemView)

        val verification = at(R.id.alfursanVerificationFragment)
        click(verification.find(R.id.termsAndConditionsTextView))
        at(R.id.alfursanTermsAndConditionsDialogFragment)
        navController.navigateUp()

        at(R.id.alfursanVerificationFragment).find<EditText>(R.id.membershipIdEditText).setText("1234567890")
        click(verification.find(R.id.confirmButton))
        click(at(R.id.loyaltyPartnersVerificationSuccessFragment).find(R.id.doneButton))
        at(R.id.carDetailsFragment)
        val alfursan = LoyaltyPartnersFragment.loyaltyPartners.single { it.type == PartnerType.Alfursan }
        assertTrue(alfursan.isVerified && alfursan.isSelected)
        assertEquals("1234567890", alfursan.membershipId)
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
