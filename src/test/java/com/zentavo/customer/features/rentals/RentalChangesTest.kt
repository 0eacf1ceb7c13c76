package com.zentavo.customer.features.rentals

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.usecases.GetCarRentalDetailsUseCase
import com.zentavo.customer.features.splash.AppRun
import java.util.Calendar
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
        waitUntil { reasons.adapter!!.itemCount == 1 }

        val reason = reasons.row()
        assertEquals("The confirmation took too long", reason.findViewById<TextView>(R.id.reasonTextView).text.toString())
        // no reason chosen yet: confirm can't cancel
        assertFalse(dialog.find<View>(R.id.confirmButton).isEnabled)
        click(reason)
        click(dialog.find(R.id.confirmButton))

        waitUntil { details.find<View>(R.id.cancelButton).visibility == View.GONE }
        assertEquals(details.getString(R.string.rental_status_cancelled), details.find<TextView>(R.id.statusTextView).text.toString())
    }

    @Test
    fun aPendingCashBookingGetsNewDates() = with(app) {
        val details = details("4")
        click(details.find(R.id.editBookingButton))
        val edit = at(R.id.editRentalBookingDialogFragment)

        val pickup = Calendar.getInstance().apply { set(2028, Calendar.SEPTEMBER, 2, 12, 0) }
        val dropOff = Calendar.getInstance().apply { set(2028, Calendar.SEPTEMBER, 7, 12, 0) }
        navController.currentBackStackEntry!!.savedStateHandle["KEY_PAIR_START_AND_END_DATE"] = Pair(pickup, dropOff)
        waitUntil { edit.find<TextView>(R.id.startDateTimeTextView).text.isNotEmpty() }
        click(edit.find(R.id.saveButton))

        at(R.id.rentalDetailsFragment)
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.dropOffDate == "2028-09-07" }
        assertEquals("5 ${details.getString(R.string.label_days)}", details.find<TextView>(R.id.daysLeftTextView).text.toString())
    }

    @Test
    fun aPickupThatHasPassedIsRefusedInWordsAndTheBookingKeepsItsDates() = with(app) {
        val details = details("4")
        click(details.find(R.id.editBookingButton))
        val edit = at(R.id.editRentalBookingDialogFragment)
        // earlier today
        val pickup = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        val dropOff = (pickup.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 3) }
        navController.currentBackStackEntry!!.savedStateHandle["KEY_PAIR_START_AND_END_DATE"] = Pair(pickup, dropOff)
        waitUntil { edit.find<TextView>(R.id.startDateTimeTextView).text.isNotEmpty() }
        click(edit.find(R.id.saveButton))

        waitUntil { dialogMessage() != null }
        assertEquals(edit.getString(R.string.something_went_wrong), dialogMessage())
        assertEquals("2028-09-01", call { get<GetCarRentalDetailsUseCase>()("4") }.pickUpDate)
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
        sheet.find<RatingBar>(R.id.rentalRatingBar).rating = 4f
        click(sheet.find(R.id.rateButton))

        at(R.id.rentalDetailsFragment)
        waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.allyRentalRate != null }
        assertEquals(View.GONE, rate.visibility)
    }
}
