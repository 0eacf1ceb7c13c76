package com.zentavo.customer.features.rentToOwn

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentavo.customer.R
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.usecases.CancelRentalUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalDetailsUseCase
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.locationanddate.area.AreaListAdapter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.google.android.material.button.MaterialButton
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.rentals.call
import com.zentavo.customer.features.rentals.drawnColours
import com.zentavo.customer.features.rentals.payAtCheckout
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarDetailsFragment
import com.zentavo.customer.features.rentToOwn.ui.rentalDetails.RentalDetailsFragment
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.visibleTexts
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a phone's screen: the cars list comes below its header, search and city
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class RentToOwnTest {

    @get:Rule
    val app = AppRun()

    /** Next Sunday, when the branches hand cars over. */
    private val sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY))

    private fun AppRun.text(screen: Fragment, id: Int) = screen.find<TextView>(id).text.toString()

    /** The texts of the dialog [screen] shows under [tag], once it is on screen. */
    private fun AppRun.dialog(screen: Fragment, tag: String): List<String> {
        waitUntil { screen.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return visibleTexts(screen.childFragmentManager.findFragmentByTag(tag)!!.requireView())
    }

    private fun AppRun.close(screen: Fragment, tag: String) {
        (screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dismiss()
        waitUntil { screen.childFragmentManager.findFragmentByTag(tag) == null }
    }

    private fun AppRun.firstRow(list: RecyclerView): View {
        waitUntil { list.childCount > 0 }
        return list.getChildAt(0)
    }

    /** A car opened from [home]'s reveal button: the list's first car, in Riyadh's new cars (or [city]'s used ones), and its first grouping. */
    private fun AppRun.car(home: Fragment, city: String? = null): CarDetailsFragment {
        click(home.find(R.id.revealButton))
        val list = at(R.id.rentToOwnCarsListFragment)
        city?.let {
            click(list.find(R.id.selectedCityCardView))
            click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), it))
            click(at(R.id.rentToOwnCarsListFragment).find(R.id.usedCarsButton))
        }
        click(firstRow(list.find(R.id.carsRecyclerView)))
        click(firstRow(at(R.id.rentToOwnCarGroupingsFragment).find(R.id.carGroupingsRecyclerView)))
        return at(R.id.rentToOwnCarDetailsFragment) as CarDetailsFragment
    }

    /** The rental whose row in the Rentals tab names [bookingNo], opened by the row (or by its Pay now button). */
    private fun AppRun.rental(bookingNo: String, payNow: Boolean = false): RentalDetailsFragment {
        click(activity.findViewById(R.id.rentalsFragment))
        val item = row(at(R.id.rentalsFragment).find(R.id.rentalsRecyclerView), bookingNo)
        click(if (payNow) item.findViewById(R.id.noteActionButton) else item)
        return at(R.id.rentToOwnRentalDetailsFragment) as RentalDetailsFragment
    }

    /** Picks next Sunday at the branch's first hour in the pickup date's picker; the date shows under its label, priced. */
    private fun AppRun.pickSunday(details: CarDetailsFragment) {
        click(details.find(R.id.changePickupDateButton))
        val dates = at(R.id.selectingBranchDateTimeFragment)
        waitUntil { dates.find<View>(R.id.dateTimeLayout).isShown }
        click(day(dates.find(R.id.datePicker), sunday))
        click(dates.find(R.id.confirmButton))
        at(R.id.rentToOwnCarDetailsFragment)
        assertEquals(listOf("Pickup date and time", sunday.atTime(8, 0).format(DateTimeFormatter.ofPattern("dd MMM yyyy - hh:mm a", Locale.ENGLISH))),
            visibleTexts(details.find(R.id.pickDateLayout)).take(2))
        newPrice(details)
    }

    @Test
    fun aCarIsFoundThroughItsGroupingsShownWithItsPlanAndRentedInCash(): Unit = with(app) {
        click(home().find(R.id.revealButton))
        val car = firstRow(at(R.id.rentToOwnCarsListFragment).find(R.id.carsRecyclerView))
        // the group's cars free now and lowest monthly installment, each beside its words
        assertTrue(visibleTexts(car).containsAll(listOf("Toyota Camry", "1", "available", "Starts from", "1,750 SAR\nper month")))
        click(car)
        click(firstRow(at(R.id.rentToOwnCarGroupingsFragment).find(R.id.carGroupingsRecyclerView)))

        val details = at(R.id.rentToOwnCarDetailsFragment) as CarDetailsFragment
        // the plans listed with a height
        waitUntil { details.viewModel.priceDetails.value != null && details.find<View>(R.id.rentPlansRecyclerView).height > 0 }
        // the colour by its name
        assertTrue(visibleTexts(details.find(R.id.carFeaturesRecyclerView)).containsAll(listOf("Color", "White")))
        pickSunday(details)
        assertEquals("You own the car after 36 months and a final installment of 30,000 SAR.", text(details, R.id.ownTheCarNoteTextView))
        // the three built-in features lead; the car's own two wait in the sheet
        click(details.find(R.id.moreTextView))
        assertEquals(listOf("Bluetooth", "Rear camera"), dialog(details, "CarFeaturesBottomSheetFragment"))
        close(details, "CarFeaturesBottomSheetFragment")

        click(details.find(R.id.aboutPriceTextView))
        // the plan's monthly installment and first payment, the insurance, the price before and after VAT, the wallet's part and what is due,
        // each beside its label; no booking number or coupon yet
        assertEquals(listOf("About the price", "Basic price", "Monthly installment", "2,100 SAR", "First payment", "9,000 SAR",
            "Rental price", "114,600 SAR", "Additional services", "Insurance", "0 SAR", "Total before VAT", "114,600 SAR", "VAT 15%",
            "17,190 SAR", "Grand total", "131,790 SAR", "Wallet", "500 SAR", "Due amount", "131,290 SAR"), dialog(details, "PriceDetailsDialogFragment"))
        close(details, "PriceDetailsDialogFragment")

        val pages = details.find<ViewPager2>(R.id.carMediaViewPager).getChildAt(0) as RecyclerView
        click(firstRow(pages))
        dialog(details, "MediaPreviewDialogFragment")
        close(details, "MediaPreviewDialogFragment")

        click(details.find(R.id.learnMoreButton))
        val learnMore = at(R.id.rentToOwnLearnMoreDialogFragment)
        val answer = learnMore.getString(R.string.rent_to_own_learn_more_faq)
        // a section opens under its title
        assertFalse(answer in visibleTexts(learnMore.requireView()))
        click(learnMore.find(R.id.faqTextView))
        assertTrue(answer in visibleTexts(learnMore.requireView()))
        click(learnMore.find(R.id.doneButton))
        at(R.id.rentToOwnCarDetailsFragment)

        // the note follows the plan picked, repriced
        val plans = details.find<RecyclerView>(R.id.rentPlansRecyclerView)
        waitUntil { plans.childCount > 1 }
        click(plans.getChildAt(1))
        assertEquals("You own the car after 48 months and a final installment of 25,000 SAR.", text(details, R.id.ownTheCarNoteTextView))
        newPrice(details)

        click(details.find(R.id.changePaymentMethodTextView))
        val methods = at(R.id.paymentMethodListFragment)
        val rows = methods.find<RecyclerView>(R.id.paymentMethodsRecyclerView)
        waitUntil { rows.childCount > 0 }
        // Tabby can't take so large an amount, and says so
        assertTrue((0 until rows.childCount).any { "Tabby can't split an amount this large; choose another way to pay." in visibleTexts(rows.getChildAt(it)) })
        click((0 until rows.childCount).map { rows.getChildAt(it) }.first { "Cash on delivery" in visibleTexts(it) })
        click(methods.find(R.id.applyButton))
        at(R.id.rentToOwnCarDetailsFragment)
        waitUntil { details.viewModel.paymentBrand == PaymentBrand.Cash }
        newPrice(details)

        click(details.find(R.id.payNowCardView))
        val done = at(R.id.rentTransactionStatusFragment)
        assertEquals("Booking confirmed", text(done, R.id.titleTextView))
        click(done.find(R.id.action1Button))
        val rental = at(R.id.rentToOwnRentalDetailsFragment) as RentalDetailsFragment
        waitUntil { rental.viewModel.rentalDetails.value != null }
        assertEquals(details.viewModel.apiRental!!.id, rental.viewModel.rentalDetails.value!!.id)
        assertEquals("Pending", text(rental, R.id.bookingStatusTextView))

        // cancelled with a reason alone, it asks for no payment
        waitUntil { rental.viewModel.priceDetails.value != null }
        val price = rental.viewModel.priceDetails.value
        click(rental.find(R.id.cancelRentalButton))
        waitUntil { dialog(rental, "CancelRentalDialogFragment") == listOf("I no longer need the car", "Confirm cancellation") }
        val cancel = rental.childFragmentManager.findFragmentByTag("CancelRentalDialogFragment")!!
        click(firstRow(cancel.find(R.id.cancelReasonsRecyclerView)))
        click(cancel.find(R.id.confirmButton))
        waitUntil { rental.viewModel.rentalDetails.value?.status == RentalStatus.Cancelled && rental.viewModel.priceDetails.value !== price }
        assertFalse(rental.find<View>(R.id.paymentView).isShown)
        assertEquals("I no longer need the car", call { get<GetCarRentalDetailsUseCase>()(rental.viewModel.rentalId!!) }.cancelledReason)
    }

    @Test
    fun theCarsDialogsCloseWhenThePhoneTurnsAndTheCarShowsAgain(): Unit = with(app) {
        var details = car(home())
        val openers = mapOf<String, () -> View>(
            "CarFeaturesBottomSheetFragment" to { details.find(R.id.moreTextView) },
            "PriceDetailsDialogFragment" to { details.find(R.id.aboutPriceTextView) },
            "MediaPreviewDialogFragment" to { firstRow(details.find<ViewPager2>(R.id.carMediaViewPager).getChildAt(0) as RecyclerView) })
        for ((tag, opener) in openers) {
            // each opened on the car made again by the turn before, once its price has come
            waitUntil { details.viewModel.priceDetails.value != null }
            click(opener())
            dialog(details, tag)
            details = turned(R.id.rentToOwnCarDetailsFragment, tag) as CarDetailsFragment
        }
    }

    @Test
    fun theRentalsDialogsCloseWhenThePhoneTurnsAndTheRentalShowsAgain(): Unit = with(app) {
        home()
        var rental = rental("BK-100003")
        val openers = mapOf<String, () -> View>(
            "InstallmentsDialogFragment" to { rental.find(R.id.installmentsDetailsCardView) },
            "CancelRentalDialogFragment" to { cancelButton(rental) })
        for ((tag, opener) in openers) {
            // each opened on the rental made again by the turn before, once its price has come
            waitUntil { rental.viewModel.priceDetails.value != null }
            click(opener())
            dialog(rental, tag)
            rental = turned(R.id.rentToOwnRentalDetailsFragment, tag) as RentalDetailsFragment
            waitUntil { text(rental, R.id.bookingStatusTextView) == "Car received" }
        }
    }

    /** The cancel button below the rental's details, reached by scrolling. */
    private fun AppRun.cancelButton(rental: RentalDetailsFragment): View = rental.find<View>(R.id.cancelRentalButton).also { cancelRental ->
        cancelRental.requestRectangleOnScreen(Rect(0, 0, cancelRental.width, cancelRental.height), true)
        waitUntil { cancelRental.getGlobalVisibleRect(Rect()) }
    }

    /** The cancel dialog its button opens, once the reasons for a rent-to-own rental whose car is out have come. */
    private fun AppRun.cancelDialog(rental: RentalDetailsFragment): Fragment {
        click(cancelButton(rental))
        waitUntil { dialog(rental, "CancelRentalDialogFragment") == listOf("I can't keep up the installments", "Confirm cancellation") }
        return rental.childFragmentManager.findFragmentByTag("CancelRentalDialogFragment")!!
    }

    /** Waits for the price that the picked method asked for. */
    private fun AppRun.newPrice(details: CarDetailsFragment) {
        val before = details.viewModel.priceDetails.value
        waitUntil { details.viewModel.priceDetails.value !== before }
    }

    @Test
    fun aRentalShowsItsInstallmentsTakesTheDueOneInCashAndIsCancelled(): Unit = with(app) {
        home()
        // the row's Pay now opens the rental with its installments on top
        val rental = rental("BK-100003", payNow = true)
        waitUntil { rental.viewModel.priceDetails.value != null }
        assertEquals("Car received", text(rental, R.id.bookingStatusTextView))
        assertEquals(listOf("1,725 SAR", "1,725 SAR"), listOf(R.id.paidAmountTextView, R.id.dueAmountsCurrentlyTextView).map { text(rental, it) })

        // the unpaid ones, filled a moment after it opens, then the paid one
        waitUntil { dialog(rental, "InstallmentsDialogFragment").containsAll(listOf("01 February 2026", "Due")) }
        val installments = rental.childFragmentManager.findFragmentByTag("InstallmentsDialogFragment")!!
        assertEquals(listOf("Booking number", "BK-100003", "Due amount", "1,725 SAR"), dialog(rental, "InstallmentsDialogFragment").take(4))
        // the tabs stand on the screen, above the list
        val paidTab = installments.find<View>(R.id.paidInstallmentsButton)
        assertTrue(paidTab.getGlobalVisibleRect(Rect()))
        click(paidTab)
        waitUntil { dialog(rental, "InstallmentsDialogFragment").let { "01 January 2026" in it && "01 February 2026" !in it } }

        // the branch takes cash only, offered once an installment is paid
        assertEquals(PaymentBrand.Cash, rental.viewModel.paymentBrand)
        click(installments.find(R.id.payNowCardView))
        val recorded = at(R.id.rentTransactionStatusFragment2)
        assertEquals("Installment recorded", text(recorded, R.id.titleTextView))
        click(recorded.find(R.id.action1Button))
        at(R.id.rentToOwnRentalDetailsFragment)
        waitUntil { rental.viewModel.priceDetails.value?.installments?.get(1)?.paymentMethod == PaymentMethod.Cash }
        assertFalse(rental.find<View>(R.id.paymentView).isShown)
        close(rental, "InstallmentsDialogFragment")

        val cancel = cancelDialog(rental)
        click(firstRow(cancel.find(R.id.cancelReasonsRecyclerView)))
        click(cancel.find(R.id.confirmButton))
        waitUntil { rental.viewModel.rentalDetails.value?.status == RentalStatus.Cancelled }
        assertFalse(rental.find<View>(R.id.cancelRentalButton).isShown)
    }

    @Test
    fun aCancellingTheBackendRefusesShowsItsErrorAndKeepsTheDialogOpen(): Unit = with(app) {
        home()
        val rental = rental("BK-100003")
        waitUntil { rental.viewModel.priceDetails.value != null }
        val cancel = cancelDialog(rental)
        // meanwhile the rental is cancelled from the customer's other phone, so the backend refuses this cancelling
        call { get<CancelRentalUseCase>()(rental.viewModel.rentalId!!, emptyList(), "Cancelled on my other phone") }
        click(firstRow(cancel.find(R.id.cancelReasonsRecyclerView)))
        click(cancel.find(R.id.confirmButton))
        waitUntil { dialogMessage() == "Something went wrong" }
        assertTrue(cancel.isAdded)
    }

    @Test
    fun aCarThatARentalHoldsIsOfferedFromTheDayAfterItsReturnAndBooked(): Unit = with(app) {
        // BK-100003 holds Dammam's used Elantra to 1 January 2028
        val details = car(home(), "Dammam")
        waitUntil { details.viewModel.priceDetails.value != null }
        assertEquals("02 Jan 2028 - 09:00 AM", text(details, R.id.pickupDateTextView))
        click(details.find(R.id.payNowCardView))
        assertEquals("Booking confirmed", text(at(R.id.rentTransactionStatusFragment), R.id.titleTextView))
    }

    @Test
    fun anOverdueInstallmentHoldsTheCancellingBack(): Unit = with(app) {
        // a customer whose car is out and whose second installment is overdue
        signIn("966500000002")
        launch()
        at(R.id.homeFragment)
        val rental = rental("BK-100008")
        waitUntil { text(rental, R.id.dueAmountsCurrentlyTextView) == "1,725 SAR" }
        assertEquals("Car received", text(rental, R.id.bookingStatusTextView))
        assertFalse(rental.find<View>(R.id.cancelRentalButton).isShown)
    }

    @Test
    fun theListShowsNewOrUsedCarsOfTheCityPickedAndAGroupingsCarNotYetFreeIsPreBooked(): Unit = with(app) {
        home().find<View>(R.id.revealButton).performClick()
        // until its rows show, the list shows no error view, which is for a failed load
        stepUntil({ assertFalse(activity.findViewById<View>(R.id.errorLayout)?.isShown == true) }) {
            (activity.findViewById<RecyclerView>(R.id.carsRecyclerView)?.childCount ?: 0) > 0 }
        val screen = at(R.id.rentToOwnCarsListFragment)
        val cars = screen.find<RecyclerView>(R.id.carsRecyclerView)
        // the search opens in the city's place and finds no Elantra among Riyadh's new cars; closed, the city is back
        click(screen.find(R.id.searchImageView))
        assertFalse(screen.find<View>(R.id.selectedCityCardView).isShown)
        type(screen, R.id.searchEditText, "elantra")
        waitUntil { screen.find<View>(R.id.emptyLayout).isShown }
        type(screen, R.id.searchEditText, "")
        click(screen.find(R.id.closeSearchImageView))
        assertTrue(screen.find<View>(R.id.selectedCityCardView).isShown)
        waitUntil { cars.isShown && cars.childCount > 0 }
        // no used car in Riyadh; the chosen tab is drawn apart from the other
        val newCars = screen.find<MaterialButton>(R.id.newCarsButton).drawnColours()
        click(screen.find(R.id.usedCarsButton))
        assertEquals(newCars, screen.find<MaterialButton>(R.id.usedCarsButton).drawnColours())
        assertNotEquals(newCars, screen.find<MaterialButton>(R.id.newCarsButton).drawnColours())
        waitUntil { screen.find<View>(R.id.emptyLayout).isShown }

        click(screen.find(R.id.selectedCityCardView))
        val areas = at(R.id.areasFragment).find<RecyclerView>(R.id.areasRecyclerView)
        waitUntil { (areas.adapter?.itemCount ?: 0) > 0 }
        val jeddah = (areas.adapter as AreaListAdapter).currentList.indexOfFirst { (it as? ApplicationLocationView)?.name == "Jeddah" }
        areas.scrollToPosition(jeddah)
        waitUntil { areas.findViewHolderForAdapterPosition(jeddah) != null }
        click(areas.findViewHolderForAdapterPosition(jeddah)!!.itemView)
        at(R.id.rentToOwnCarsListFragment)
        assertEquals("Jeddah", text(screen, R.id.selectedCityTextView))
        waitUntil { screen.find<View>(R.id.emptyLayout).isShown }
        click(screen.find(R.id.newCarsButton))
        waitUntil { cars.isShown && cars.childCount > 0 }
        click(cars.getChildAt(0))
        // Jeddah's Camry is rented out for 20 more days
        val grouping = firstRow(at(R.id.rentToOwnCarGroupingsFragment).find(R.id.carGroupingsRecyclerView))
        assertTrue(visibleTexts(grouping).containsAll(listOf("Toyota Camry", "Jeddah", "Pre-booking", "For a 36-month plan", "First installment 2,150 SAR")))
    }

    @Test
    fun anExtraPickedByItsSwitchIsChargedAndUnpickedByASecondTap(): Unit = with(app) {
        val details = car(home())
        waitUntil { details.viewModel.priceDetails.value != null }
        val due = details.find<TextView>(R.id.dueAmountTextView)
        assertEquals("131,290 SAR", due.text.toString())
        // the child seat, 50 SAR and its VAT
        val seat = row(details.find(R.id.extraServicesRecyclerView), "Child seat").findViewById<SwitchCompat>(R.id.selectServiceSwitch)
        seat.requestRectangleOnScreen(Rect(0, 0, seat.width, seat.height), true)
        assertTrue(seat.isShown)
        click(seat)
        waitUntil { due.text.toString() == "131,347.50 SAR" && seat.isChecked }
        click(seat)
        waitUntil { due.text.toString() == "131,290 SAR" && !seat.isChecked }
    }

    @Test
    fun aGuestWhoRentsIsAskedToSignInFirst(): Unit = with(app) {
        launch()
        at(R.id.onBoardingFragment)
        click(activity.findViewById(R.id.guestButton))
        val details = car(at(R.id.homeFragment))
        waitUntil { details.viewModel.priceDetails.value != null }
        click(details.find(R.id.payNowCardView))
        at(R.id.loginFragment)
    }

    @Test
    fun aCardPaymentTheCheckoutLeavesUnpaidFailsAndPayingAgainLeadsToThatRental(): Unit = with(app) {
        val details = car(home())
        waitUntil { details.viewModel.priceDetails.value != null }
        assertEquals(PaymentBrand.Mada, details.viewModel.paymentBrand)
        pickSunday(details)
        click(details.find(R.id.payNowCardView))
        payAtCheckout(paid = false)
        val failed = at(R.id.rentTransactionStatusFragment)
        assertEquals("Payment failed", text(failed, R.id.titleTextView))
        val booked = details.viewModel.apiRental!!.id

        // paying again finds the booking that waits for its payment
        click(failed.find(R.id.action1Button))
        val pending = at(R.id.rentCarErrorDialog)
        assertEquals("Pending rental", text(pending, R.id.titleTextView))
        click(pending.find(R.id.confirmButton))
        val rental = at(R.id.rentToOwnRentalDetailsFragment) as RentalDetailsFragment
        waitUntil { rental.viewModel.priceDetails.value != null }
        assertEquals(booked, rental.viewModel.rentalDetails.value!!.id)

        // nothing is paid yet, so the branch's cash isn't offered: the card is, and paid it confirms the rental
        assertEquals(PaymentBrand.Mada, rental.viewModel.paymentBrand)
        click(rental.find(R.id.payNowCardView))
        payAtCheckout(paid = true)
        val paid = at(R.id.rentTransactionStatusFragment2)
        assertEquals("Payment completed", text(paid, R.id.titleTextView))
        click(paid.find(R.id.action1Button))
        at(R.id.rentToOwnRentalDetailsFragment)
        waitUntil { rental.viewModel.priceDetails.value?.installments?.first()?.status == InstallmentStatus.Paid }
        assertEquals(listOf("Confirmed", "3,660.83 SAR"), listOf(R.id.bookingStatusTextView, R.id.paidAmountTextView).map { text(rental, it) })
    }
}
