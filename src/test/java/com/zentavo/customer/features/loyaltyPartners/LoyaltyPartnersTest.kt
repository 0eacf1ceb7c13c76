/*
 * Checks the loyalty partners part of car details, and the membership-number rule behind a
 * partner's verification. carDetails books next Sunday to Monday from home's card and opens the
 * first car of the first group; the end-to-end test then runs the partner row, its terms, its
 * verification and its success screen. That test checks the partner list that
 * LoyaltyPartnersFragment keeps at class level, and the switch back in car details. The second
 * test calls the verification view model directly, with no screen open.
 */
package com.zentavo.customer.features.loyaltyPartners

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.visibleTexts
import com.zentavo.customer.features.calendar.day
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
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

@RunWith(RobolectricTestRunner::class)
class LoyaltyPartnersTest {

    /**
     * A fresh AppRun per test, used through with(app) in the first test and directly in the
     * second.
     */
    @get:Rule
    val app = AppRun()

    /** Car details as a person opens them: home's dates card from next Sunday to Monday, the cars list, the first car of its group. */
    private fun AppRun.carDetails(): Fragment {
        click(home().find(R.id.dateRangeAndCityCardView))
        click(at(R.id.carsListFilterDialogFragment).find(R.id.dateCardView))
        val dates = at(R.id.selectDateTimeFragment)
        // TemporalAdjusters.next gives the first Sunday strictly after today, so a run on a Sunday
        // books the Sunday a week later. From a Wednesday, for example, it books the Sunday four
        // days on to the Monday after.
        val sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY))
        click(day(dates.find(R.id.datePicker), sunday))
        click(day(dates.find(R.id.datePicker), sunday.plusDays(1)))
        click(dates.find(R.id.confirmButton))
        click(at(R.id.carsListFilterDialogFragment).find(R.id.confirmButton))
        // Row 0 in the cars list and then row 0 in its group sheet, so the car is whichever comes
        // first in each.
        click(row(at(R.id.carsListFragment).find(R.id.carsListRecyclerView), 0))
        click(row(at(R.id.groupingSheetFragment).find(R.id.carsListRecyclerView), 0))
        return at(R.id.carDetailsFragment)
    }

    private fun AppRun.row(list: RecyclerView, position: Int): View {
        // No scroll is done here, so this reads only rows already laid out; every call in this
        // file asks for row 0.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun anAlfursanMemberReadsTheTermsIsVerifiedAndThePartnerIsChosenInCarDetails(): Unit = with(app) {
        val details = carDetails()
        // the partners show for a payment other than cash, the card here
        waitUntil { details.childFragmentManager.fragments.any { it is LoyaltyPartnersFragment && it.view?.isShown == true } }
        // The same shown fragment the wait found. Its list is kept for the final check once car
        // details is back.
        val partnersScreen = details.childFragmentManager.fragments.first { it is LoyaltyPartnersFragment }
        val partners = partnersScreen.find<RecyclerView>(R.id.loyaltyPartnersRecyclerView)
        // Kept for the tap below. The final check fetches row 0 afresh instead of reusing this
        // view.
        val alfursanRow = row(partners, 0)
        // the section and its partner say what they are
        assertEquals(listOf("Loyalty partners", activity.getString(R.string.loyalty_partners_subtitle), "Earn 2 Alfursan miles for every riyal"),
            visibleTexts(partnersScreen.requireView()))
        click(alfursanRow)

        val verification = at(R.id.alfursanVerificationFragment)
        // the field under its label, the link to the terms in words that say so
        assertEquals(listOf("Alfursan membership", activity.getString(R.string.loyalty_partners_alfursan_verification_subtitle), "Membership number",
            "By continuing, you agree to the terms and conditions", "Confirm"), visibleTexts(verification.requireView()))
        click(verification.find(R.id.termsAndConditionsTextView))
        assertEquals("Alfursan terms and conditions", visibleTexts(at(R.id.alfursanTermsAndConditionsDialogFragment).requireView()).first())
        // Closes the terms dialog and returns to the verification screen, where the field is
        // looked up again.
        navController.navigateUp()

        val membership = at(R.id.alfursanVerificationFragment).find<EditText>(R.id.membershipIdEditText)
        // Eight digits that differ from the valid id checked below only in the last digit. Confirm
        // stays disabled and the invalid-id message shows.
        membership.setText("12345676")
        assertFalse(verification.find<View>(R.id.confirmButton).isEnabled)
        assertEquals(listOf(activity.getString(R.string.loyalty_partners_alfursan_invalid_id)), visibleTexts(verification.find(R.id.errorMessageTextView)))
        // Ten digits pass the rule, enable Confirm and lead to the success screen.
        membership.setText("1234567890")
        click(verification.find(R.id.confirmButton))
        click(at(R.id.loyaltyPartnersVerificationSuccessFragment).find(R.id.doneButton))
        at(R.id.carDetailsFragment)
        // Read off the class rather than a fragment instance, so it holds what verification left.
        // single also requires exactly one partner of that type.
        val alfursan = LoyaltyPartnersFragment.loyaltyPartners.single { it.type == PartnerType.Alfursan }
        assertTrue(alfursan.isVerified && alfursan.isSelected)
        assertEquals("1234567890", alfursan.membershipId)
        // The switch is checked only once the row binds again, so the test waits for it.
        waitUntil { row(partners, 0).findViewById<SwitchCompat>(R.id.selectPartnerSwitch).isChecked }
    }

    @Test
    fun anEightDigitMembershipNumberMustEndInItsCheckDigit() {
        // Taken from the rule's get, so the rule is tested with no screen shown.
        val model = app.get<AlfursanVerificationViewModel>()
        assertTrue(model.isMembershipIdValid("12345675"))
        assertFalse(model.isMembershipIdValid("12345676"))
        assertFalse(model.isMembershipIdValid("0123456789"))
        assertFalse(model.isMembershipIdValid(""))
        // Checking ids this way, valid or not, leaves errorMessage unset.
        assertNull(model.errorMessage.value)
    }
}
