/*
 * Walks three changes to a rental through its details screen under Robolectric: cancelling
 * confirmed rental 1 with a reason, moving pending cash booking 4 to new dates, and rating
 * invoiced rental 5. Each test drives dialogs, the date picker and the rating sheet with the app
 * rule's helpers. It then waits until the details view model or the details views show the result.
 * The cancel and rate tests also check that the button they used is gone afterwards.
 */
package com.zentavo.customer.features.rentals

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.calendar.turn
import com.zentavo.customer.features.splash.AppRun
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentalChangesTest {

    @get:Rule
    val app = AppRun()

    @Test
    fun aConfirmedRentalIsCancelledWithAReason() = with(app) {
        val details = details("1")
        click(details.find(R.id.cancelButton))
        waitUntil { details.childFragmentManager.findFragmentByTag("CancelRentalDialogFragment")?.view != null }
        val dialog = details.childFragmentManager.findFragmentByTag("CancelRentalDialogFragment")!!
        val reasons = dialog.find<RecyclerView>(R.id.cancelReasonsRecyclerView)
        // Rental 1 offers a single cancel reason, and it must load before a row can be read.
        waitUntil { reasons.adapter!!.itemCount == 1 }

        val reason = reasons.row()
        assertEquals("The confirmation took too long", reason.findViewById<TextView>(R.id.reasonTextView).text.toString())
        // no reason chosen yet: confirm can't cancel
        assertFalse(dialog.find<View>(R.id.confirmButton).isEnabled)
        // Tapping the row chooses the reason, which enables confirm.
        click(reason)
        click(dialog.find(R.id.confirmButton))

        // A cancelled rental no longer offers cancelling.
        waitUntil { details.find<View>(R.id.cancelButton).visibility == View.GONE }
        assertEquals(details.getString(R.string.rental_status_cancelled), details.find<TextView>(R.id.statusTextView).text.toString())
    }

    @Test
    fun aPendingCashBookingGetsNewDates() = with(app) {
        val details = details("4")
        click(details.find(R.id.editBookingButton))
        val edit = at(R.id.editRentalBookingDialogFragment)
        val shown = edit.find<TextView>(R.id.startDateTimeTextView)
        // check throws if the start field is hidden, failing before the picker is opened.
        check(shown.isShown)
        // The old text is kept so the wait below can tell when the new dates reach the dialog.
        val before = shown.text.toString()

        click(shown)
        val dates = at(R.id.selectingBranchDateTimeFragment2)
        waitUntil { dates.find<View>(R.id.datePicker).isShown }
        val (pickup, dropOff) = LocalDateTime.of(2028, 9, 2, 12, 0) to LocalDateTime.of(2028, 9, 7, 12, 0)
        // The first tap sets the pickup day, 2 September, and the second the drop-off day, 7
        // September 2028.
        for (day in listOf(pickup, dropOff)) click(day(dates.find(R.id.datePicker), day.toLocalDate()))
        // Hours are formatted in the app's locale, so the text matches the wheel's labels; noon
        // gives "12:00 PM" in English.
        val hours = DateTimeFormatter.ofPattern("hh:mm a", activity.resources.configuration.locales[0])
        turn(dates.find(R.id.pickupTimePicker), pickup.format(hours))
        turn(dates.find(R.id.dropOffTimePicker), dropOff.format(hours))
        click(dates.find(R.id.confirmButton))

        at(R.id.editRentalBookingDialogFragment)
        waitUntil { shown.text.toString() != before }
        click(edit.find(R.id.saveButton))

        at(R.id.rentalDetailsFragment)
        // The drop-off date from the view model confirms the save reached the loaded rental.
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.dropOffDate == "2028-09-07" }
        // 2 to 7 September at the same hour is 5 days.
        assertEquals("5 ${details.getString(R.string.label_days)}", details.find<TextView>(R.id.daysLeftTextView).text.toString())
    }

    @Test
    fun anInvoicedRentalIsRatedOnce() = with(app) {
        val details = details("5")
        val rate = details.find<View>(R.id.rateButton)
        waitUntil { rate.isShown }
        click(rate)
        val sheet = at(R.id.rateRentalBottomSheetDialogFragment)
        // no stars yet: nothing to send
        assertFalse(sheet.find<View>(R.id.rateButton).isEnabled)
        // Setting the rating in code gives 4 stars and enables sending.
        sheet.find<RatingBar>(R.id.rentalRatingBar).rating = 4f
        click(sheet.find(R.id.rateButton))

        at(R.id.rentalDetailsFragment)
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.allyRentalRate != null }
        // With a rate stored, the rate button is hidden, so the rental can't be rated twice.
        assertEquals(View.GONE, rate.visibility)
    }
}
