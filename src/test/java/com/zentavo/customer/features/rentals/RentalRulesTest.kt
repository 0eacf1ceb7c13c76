/*
 * Checks rental rules below the screens: extension states, paging of current rentals,
 * installments, a refused pickup change, and the buttons a closed rental hides. Most tests sign in
 * and call use cases directly through call or await. rental() maps the details use case's result
 * with toRentalItemView, so the assertions read the same view items the screens would. Only the
 * last test opens a screen.
 */
package com.zentavo.customer.features.rentals

import android.view.View
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.toFormattedDate
import com.calridex.base.utils.toFormattedTime
import com.pelrovo.type.PaymentMethod
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.Mapper.toRentalItemView
import com.zentavo.customer.features.car.module.data.paging.CarRentalsPagingSource
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.usecases.CreateExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalsUseCase
import com.zentavo.customer.features.car.module.usecases.UpdatePendingRentalUseCase
import com.zentavo.customer.features.splash.AppRun
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RentalRulesTest {

    @get:Rule
    val app = AppRun()

    /**
     * Strings are resolved with their format arguments from the application context, so expected
     * texts follow the test's resources.
     */
    private fun string(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id, *args)

    private fun AppRun.rental(id: String) = call { get<GetCarRentalDetailsUseCase>()(id) }.toRentalItemView()

    @Test
    fun anExtensionShowsItsStatePaymentAndWhatMayBeDoneWithIt() = with(app) {
        signIn()
        // Rental 1 starts with one extension, EX-1, already confirmed and paid.
        val confirmed = rental("1").rentalExtensionRequestHeader!!
        assertEquals(string(R.string.you_have_a_confirmed_extension_request, "1"), confirmed.statusHeader)
        assertEquals(string(R.string.extension_payment_status_paid), confirmed.paymentStatus)
        assertEquals("2027-06-13 10:00:00", confirmed.extensionDate)
        // A confirmed, paid request can't be cancelled, edited or paid again.
        assertFalse(confirmed.canCancel || confirmed.canEdit || confirmed.isPayable)

        call { get<CreateExtensionRequestUseCase>()("1", "15/06/2027", "10:00", PaymentMethod.ONLINE, false) }
        val extensions = rental("1").rentalDateExtensionRequestList!!
        // Requests are listed newest first, the new EX-2 before EX-1.
        assertEquals(listOf("EX-2", "EX-1"), extensions.map { it.requestNo })
        // Only the newest request starts expanded.
        assertEquals(listOf(true, false), extensions.map { it.isExpanded })
        val pending = extensions[0]
        assertEquals(string(R.string.you_have_a_pending_extension_request, "2"), pending.statusHeader)
        assertEquals(string(R.string.extension_payment_status_not_paid), pending.paymentStatus)
        // 13 June 10:00 to 15 June 10:00 is 2 days.
        assertEquals(2.0, pending.extensionDays)
        assertEquals(string(R.string.x_sar, "414"), pending.totalRemainingPriceFormatted)
        // A pending, unpaid request allows all three actions.
        assertTrue(pending.canCancel && pending.canEdit && pending.isPayable)

        // On installments rental 6, a new request's header reports that it can't be edited.
        call { get<CreateExtensionRequestUseCase>()("6", "29/01/2028", "10:00", PaymentMethod.CASH, false) }
        assertFalse(rental("6").rentalExtensionRequestHeader!!.canEdit)
    }

    @Test
    fun theRentalsTabIsLoadedPageByPageUntilTheLastPage() = with(app) {
        signIn()
        // The paging source asks the rentals use case for the current tab, passing on the page and
        // limit it gets.
        val source = CarRentalsPagingSource { page, limit -> get<GetCarRentalsUseCase>()(page, limit, status = "current") }
        // A refresh with no key and a load size of 2 gives the first page: the two newest
        // bookings.
        val first = await { source.load(PagingSource.LoadParams.Refresh(null, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("BK-100006", "BK-100004"), first.data.map { it.bookingNo })
        val last = await { source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(listOf("BK-100003", "BK-100001"), last.data.map { it.bookingNo })
        // No next key after the second page: the four current rentals end there.
        assertNull(last.nextKey)
    }

    @Test
    fun installmentsKeepTheirOrderStatusesAndAmounts() = with(app) {
        signIn()
        val installments = rental("6").installments!!
        assertEquals(listOf(InstallmentStatus.Paid, InstallmentStatus.Due, InstallmentStatus.Upcoming), installments.map { it.status })
        assertEquals(listOf(1, 2, 3), installments.map { it.number })
        // The paid installment has nothing left due; the other two are 448.5 each.
        assertEquals(listOf(0.0, 448.5, 448.5), installments.map { it.amountDue })
        // Due dates are kept as UTC timestamps.
        assertEquals("2027-10-31T10:00:00Z", installments[1].dueDate)
    }

    @Test
    fun aPickupThatHasPassedIsRefusedAndTheBookingKeepsItsDates() = with(app) {
        signIn()
        // no picker offers it (today's times start two hours ahead): the backend's refusal of a save that sends one
        val pickup = LocalDateTime.now().minusHours(1)
        // A three-day booking starting an hour ago.
        val dropOff = pickup.plusDays(3)
        val refused = await { get<UpdatePendingRentalUseCase>()("4", pickup.toFormattedDate(), pickup.toFormattedTime(), dropOff.toFormattedDate(), dropOff.toFormattedTime()) }
        // The failure comes back as an AppResult.Error carrying this error type.
        assertEquals(ErrorType.Network.CarInvalidPickupDateTime, (refused as AppResult.Error).exception.type)
        // The booking keeps its pickup of 1 September 2028.
        assertEquals("2028-09-01", rental("4").pickUpDate)
    }

    @Test
    fun aClosedRentalOffersNoChange() = with(app) {
        val details = details("2")
        // Rental 2 is closed, so none of the four actions is shown.
        for (button in listOf(R.id.cancelButton, R.id.editBookingButton, R.id.extendRentalButton, R.id.rateButton)) {
            assertEquals(View.GONE, details.find<View>(button).visibility)
        }
    }
}
