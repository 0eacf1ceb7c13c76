/*
 * Drives the car details screen end to end under Robolectric, through the AppRun rule whose find,
 * click, at and waitUntil helpers every test uses. Each test reaches the screen through details.
 * It may first apply a coupon on home, then calls open to search an area for a car over dates that
 * start at 10:00 on the next given weekday. The tests then work the screen and its sheets and
 * check both the shown texts and the values in the screen's view model. Those price values change
 * after each choice, so checks on them wait for the new value instead of reading it at once.
 */
package com.zentavo.customer.features.car

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zentavo.customer.visibleTexts
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorDialogArgs
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.calendar.turn
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.details.CarDetailsFragment
import com.zentavo.customer.features.car.screens.packageInstallments.PackageInstallmentsDialogFragment
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.home.screens.HomeFragment
import com.zentavo.customer.features.more.chooseArabicOnTheOnboarding
import com.zentavo.customer.features.more.texts
import com.zentavo.customer.features.splash.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CarDetailsTest {

    @get:Rule
    val app = AppRun()

    /**
     * JUnit runs this after every test in the class, including one that failed.
     */
    @After
    fun forgetTheArea() = forgetTheSearchedArea()

    /** [area]'s [car] (Riyadh's Camry, at the Olaya branch), from next [day] (Sunday) 10:00 for [days] days. */
    private fun details(days: Long = 1, rentType: String = "daily", coupon: String? = null, area: String = "Riyadh", car: String = "Camry", day: DayOfWeek = DayOfWeek.SUNDAY): CarDetailsFragment = with(app) {
        // The cast reaches home's coupon views; if another screen is current, it throws
        // ClassCastException.
        val home = home() as HomeFragment
        coupon?.let {
            // typed into home's coupon field and applied
            val field = home.find<EditText>(R.id.couponEditText)
            waitUntil { field.isShown }
            field.setText(it)
            click(home.find<View>(R.id.couponApplyTextView).also { apply -> assertTrue(apply.isShown) })
            // The search starts only after home shows the coupon as applied, so the car's price is
            // asked for with the coupon in place; a coupon home does not accept never shows this
            // text.
            waitUntil { visibleTexts(home.requireView()).contains("Coupon $it applied") }
        }
        open(days, rentType, area, car, day)
    }

    /** Searched for as a person does: the Camry in Riyadh (or [area]'s [car]), daily, or monthly for [days] of 30 a month. */
    private fun open(days: Long, rentType: String = "daily", area: String = "Riyadh", car: String = "Camry", day: DayOfWeek): CarDetailsFragment = with(app) {
        // TemporalAdjusters.next always moves forward, so on a Sunday the default start is a week
        // ahead and never today; seconds and nanos are zeroed so the start is exactly 10:00 for
        // later comparisons.
        val start = LocalDateTime.now().with(TemporalAdjusters.next(day)).withHour(10).withMinute(0).withSecond(0).withNano(0)
        // The end is days after the start. months is set only for monthly rent, by whole division:
        // days = 60 gives 2, days = 45 gives 1, and a daily search gives 0.
        openCar(area, car, start, start.plusDays(days), months = if (rentType == "monthly") (days / 30).toInt() else 0)
    }

    /**
     * Returns the row once RecyclerView has bound a holder at that position; the wait is what
     * makes the !! below hold, since a row not yet laid out has no holder.
     */
    private fun AppRun.item(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each sheet is opened from the details screen and left again, by its done button or by
     * navigateUp, before the next one opens, so the details screen is current between sheets.
     */
    @Test
    fun theBranchItsHoursTheAllyPolicyThePriceDetailsAndTheFeaturesShow(): Unit = with(app) {
        val details = details()
        assertTrue(details.find<View>(R.id.branchView).isShown)
        assertEquals(true, details.viewModel.branchDayWorkingHours.value != null)
        click(details.find(R.id.allyConditionsButton))
        val policy = at(R.id.AllyPolicyBottomSheetDialogFragment)
        assertEquals(4, policy.find<RecyclerView>(R.id.allyPolicyRecyclerView).adapter!!.itemCount)
        click(policy.find(R.id.doneButton))
        at(R.id.carDetailsFragment)
        click(details.find(R.id.shiftsContainer))
        at(R.id.officeHoursBottomSheetDialogFragment)
        navController.navigateUp()
        click(details.find(R.id.aboutPriceTextView))
        at(R.id.rentPriceDetailsBottomSheetDialogFragment)
        navController.navigateUp()
        at(R.id.carDetailsFragment)
        // three features show, the fourth in the features sheet
        click(details.find(R.id.moreTextView))
        // The features sheet is looked up by tag in the screen's child fragment manager, not as a
        // navigation destination, and its view is awaited before its list is read.
        waitUntil { details.childFragmentManager.findFragmentByTag("CarFeaturesBottomSheetFragment")?.view != null }
        val features = details.childFragmentManager.findFragmentByTag("CarFeaturesBottomSheetFragment")!!
        assertEquals(1, features.find<RecyclerView>(R.id.carFeaturesRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun insuranceExtraServicesAndHandoverInAnotherCityAddToThePrice(): Unit = with(app) {
        // Each choice below changes the price details in the view model; the price lambda reads
        // them again on every call, so each wait sees the newest value.
        val details = details()
        val price = { details.viewModel.rentCarPriceDetails.value!! }
        val total = price().totalPrice
        click(item(details.find(R.id.insuranceTypesRecyclerView), 1))
        // The insurance in position 1, the second one offered, is expected to cost 40.
        waitUntil { price().insuranceValue == "40" }
        // unlimited kilometres at 30 SAR a day, the Olaya branch's extra driver and the ally's child seat
        val extras = details.find<RecyclerView>(R.id.extraServicesRecyclerView)
        assertEquals(3, extras.adapter!!.itemCount)
        assertEquals("30 SAR per day", item(extras, 0).findViewById<TextView>(R.id.subtitleTextView).text.toString())
        click(item(extras, 0))
        // Picking the unlimited kilometres row marks the first extra as selected and prices it at
        // 30 SAR, without the per-day wording of the row's subtitle.
        waitUntil { price().extraServiceItemViewList?.firstOrNull()?.let { it.isSelected && it.subTitle == "30 SAR" } == true }
        click(item(extras, 1))
        // the extras' total counts the unlimited kilometres beside the driver's 60 SAR
        waitUntil { price().addsPrice == "90 SAR" }
        // the ally's child seat, whose id no branch extra shares, is picked and charged beside the driver
        click(item(extras, 2))
        // 90 SAR plus the 50 SAR child seat gives 140 SAR.
        waitUntil { price().addsPrice == "140 SAR" }
        // All three switches stay on, so picking one extra does not clear another.
        assertEquals(listOf(true, true, true), (0..2).map { item(extras, it).findViewById<SwitchCompat>(R.id.selectServiceSwitch).isChecked })
        // the drop-off city (Jeddah's branch, the first offered) shows only once the handover is asked for
        val dropOff = details.find<TextView>(R.id.deliveryDropOffCityTextView)
        assertTrue(!dropOff.isShown)
        click(details.find(R.id.enabledHandoverSwitch))
        waitUntil { price().handoverAnotherCity == true }
        assertTrue(dropOff.isShown && dropOff.text.toString() == "Jeddah - Al Andalus")
        click(dropOff)
        val branches = at(R.id.handoverBranchesFragment)
        // Confirming the branches screen returns to the details screen with the handover priced at
        // 300 SAR.
        click(branches.find(R.id.confirmButton))
        at(R.id.carDetailsFragment)
        assertEquals("300 SAR", price().handoverAnotherCityPrice)
        // the fee beside the city names its currency once
        assertEquals("Service fee 300 SAR", details.find<View>(R.id.handoverInAnotherCityView).findViewById<TextView>(R.id.deliveryFeesTextView).text.toString())
    }

    /** Scrolls [view] into the window, as a person does, and taps its middle. */
    private fun AppRun.touch(view: View) {
        // With immediate set to true, the parents scroll the whole view into sight at once, so the
        // location read below is where the view now sits.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // DOWN and then UP go through the decor view at the view's centre in window
            // coordinates, so the touch reaches whatever lies on top there, as a finger would; a
            // view at (100, 400) sized 200 by 50 is tapped at (200, 425).
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        // Idling the main looper runs what the touch posted, such as click handlers, before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The switch is tapped through touch, not click, so the tap reaches it through the row the way
     * a finger's does.
     */
    @Test
    fun thePriceSheetShowsEachExtraBesideItsPriceAndTheAmountDue(): Unit = with(app) {
        val details = details(days = 3)
        // the extras under their label; a tap on the child seat's switch picks and charges it
        assertTrue(details.find<TextView>(R.id.extraServicesLabelTextView).let { it.isShown && it.text.toString() == "Additional services" })
        val extras = details.find<RecyclerView>(R.id.extraServicesRecyclerView)
        val due = details.find<TextView>(R.id.dueAmountTextView)
        // 3 days at 180 SAR is 540 SAR, which is 621 SAR with 15% VAT; less the wallet's 500 SAR,
        // 121 SAR is due.
        assertEquals("121 SAR", due.text.toString())
        val seatSwitch = { item(extras, 2).findViewById<SwitchCompat>(R.id.selectServiceSwitch) }
        touch(seatSwitch())
        // With the 50 SAR seat the base is 590 SAR, which is 678.50 SAR with VAT and 178.50 SAR
        // after the wallet; the switch is looked up again because the row's view may be rebound.
        waitUntil { due.text.toString() == "178.50 SAR" && seatSwitch().isChecked }
        click(details.find(R.id.aboutPriceTextView))
        val sheet = at(R.id.rentPriceDetailsBottomSheetDialogFragment)
        // The seat is the first row on the sheet because it is the only extra picked in this test.
        val seat = item(sheet.find(R.id.extraServiceRecyclerView), 0)
        val title = seat.findViewById<TextView>(R.id.titleTextView)
        val value = seat.findViewById<TextView>(R.id.extraServicePriceTextView)
        assertEquals("Child seat" to "50 SAR", title.text.toString() to value.text.toString())
        // The same top and a left edge past the title's right edge put the price on the title's
        // line, to its right.
        assertTrue(value.top == title.top && value.left > title.right)
        // 3 days at 180 SAR and the seat, with VAT, less the wallet's 500 SAR
        assertEquals("178.50 SAR", sheet.find<TextView>(R.id.dueAmountTextView).text.toString())
        navController.navigateUp()
        at(R.id.carDetailsFragment)
        // a second tap un-picks it
        touch(seatSwitch())
        waitUntil { due.text.toString() == "121 SAR" && !seatSwitch().isChecked }
    }

    /**
     * The screens are built by lambdas inside the loop, so the Thursday search runs only after the
     * Friday refusal is seen and navigateUp has left that screen; a one-day rental from Thursday
     * 10:00 returns on Friday 10:00.
     */
    @Test
    fun aPickupOrReturnOnTheBranchsClosedDayIsRefusedNamingTheDay(): Unit = with(app) {
        // the Olaya branch is closed on Fridays
        for ((details, message) in listOf({ details(day = DayOfWeek.FRIDAY) } to "The pickup branch is closed on Friday",
                { navController.navigateUp(); open(days = 1, day = DayOfWeek.THURSDAY) } to "The drop-off branch is closed on Friday")) {
            // the wallet pays a day's rental whole, so Rent shows in place of Pay now
            click(details().find<View>(R.id.rentButton).also { assertTrue(it.isShown) })
            // The message is looked for anywhere in the activity's window, not only inside the
            // details screen's view.
            waitUntil { visibleTexts(activity.window.decorView).contains(message) }
        }
    }

    @Test
    fun theDatesChangeToTimesInTheBranchsWorkingHours(): Unit = with(app) {
        val details = details()
        click(details.find(R.id.rentalDatesView))
        val dates = at(R.id.selectingBranchDateTimeFragment)
        waitUntil { dates.find<View>(R.id.dateTimeLayout).isShown }
        // A week after the searched start date falls on the same weekday, and the day after it
        // ends the range as the drop-off.
        val sunday = DateTimeFilter.startDate.toLocalDate().plusWeeks(1)
        val picker = dates.find<CalendarPicker>(R.id.datePicker)
        click(day(picker, sunday))
        click(day(picker, sunday.plusDays(1)))
        // the Olaya branch opens 08:00 to 22:00 on Sundays, in half hours
        val pickup = dates.find<NumberPicker>(R.id.pickupTimePicker)
        // The first and last shown values are the branch's opening time and its last half hour
        // before closing.
        assertEquals("08:00 AM", pickup.displayedValues.first())
        assertEquals("10:00 PM", pickup.displayedValues.last())
        // turn moves the picker to the shown value 12:00 PM; after confirming, the view model's
        // start must be that day at exactly 12:00.
        turn(pickup, "12:00 PM")
        click(dates.find(R.id.confirmButton))
        at(R.id.carDetailsFragment)
        waitUntil { details.viewModel.startDate.value == sunday.atTime(12, 0) }
    }

    @Test
    fun aPackageSetsTheDaysAndSixtyDaysSplitIntoInstallmentsWithTheirTerms(): Unit = with(app) {
        val details = details(days = 60, rentType = "monthly")
        val price = { details.viewModel.rentCarPriceDetails.value!! }
        // Two installments follow from 60 days at 30 days a month, the 2 months that open passes.
        assertEquals(2, price().installments?.size)
        // 60 days at the monthly price's 140 SAR a day
        click(details.find(R.id.aboutPriceTextView))
        val sheet = at(R.id.rentPriceDetailsBottomSheetDialogFragment)
        // 140 SAR × 60 days = 8400 SAR.
        assertEquals(listOf("140 SAR", "8400 SAR"), listOf(R.id.pricePerDayValueTextView, R.id.totalDaysValueTextView).map { sheet.find<TextView>(it).text.toString() })
        navController.navigateUp()
        at(R.id.carDetailsFragment)
        assertTrue(details.find<View>(R.id.proceedButton).isShown)
        click(details.find(R.id.proceedButton))
        // The installments dialog is found by tag in the child fragment manager; its rows are
        // awaited too, as well as its view.
        waitUntil { (details.childFragmentManager.findFragmentByTag("PackageInstallmentsDialogFragment") as PackageInstallmentsDialogFragment?)?.view != null }
        val installments = details.childFragmentManager.findFragmentByTag("PackageInstallmentsDialogFragment") as PackageInstallmentsDialogFragment
        waitUntil { installments.find<RecyclerView>(R.id.packageInstallmentsRecyclerView).adapter?.itemCount == 2 }
        click(installments.find(R.id.termsAndConditionsTextView))
        at(R.id.termsAndConditionsBottomSheetFragment)
        navController.navigateUp()
        // The terms sheet is left by navigateUp, while the installments dialog is dismissed
        // directly, since it was shown by tag and not as a navigation destination.
        installments.dismiss()

        // the 7 days package
        click(item(details.find(R.id.rentalPackagesRecyclerView), 1))
        // Choosing a package changes the price details, and their number of days becomes the
        // package's 7.
        waitUntil { price().numberOfDays == 7 }
    }

    @Test
    fun theInstallmentsOpenWhenThePhoneTurnsCloseAndOpenAgainFromTheCar(): Unit = with(app) {
        // Takes the screen as a parameter because the screen checked after turning is a new
        // CarDetailsFragment.
        val installments = { screen: CarDetailsFragment -> screen.childFragmentManager.findFragmentByTag("PackageInstallmentsDialogFragment") }
        click(details(days = 60, rentType = "monthly").find(R.id.proceedButton))
        waitUntil { installments(screen as CarDetailsFragment)?.view != null }
        // turning the phone makes the activity and the car's screen again, without the dialog
        val again = turned(R.id.carDetailsFragment, "PackageInstallmentsDialogFragment") as CarDetailsFragment
        waitUntil { again.find<View>(R.id.proceedButton).isShown }
        // Proceed on the new screen must open the dialog again, even though turning dropped the
        // earlier one.
        click(again.find(R.id.proceedButton))
        waitUntil { installments(again)?.view != null }
    }

    @Test
    fun aCouponAppliedAtHomeLowersThePriceOfTwoDays(): Unit = with(app) {
        val details = details(days = 2, coupon = "RIYADH50")
        // The coupon applied on home reaches this screen's coupon data, which is awaited before
        // the price is read.
        waitUntil { details.viewModel.couponData.value?.isCouponAppliedSuccessful == true }
        val price = details.viewModel.rentCarPriceDetails.value!!
        assertEquals("-50 SAR", price.couponPriceDiscount)
        assertEquals(null, price.couponErrorMessage)
        // on the price sheet the coupon comes off the 360 SAR of the two days once
        click(details.find(R.id.aboutPriceTextView))
        val sheet = at(R.id.rentPriceDetailsBottomSheetDialogFragment)
        // 360 − 50 = 310 SAR.
        assertEquals(listOf("-50 SAR", "310 SAR"), listOf(R.id.couponDiscountValueTextView, R.id.basicTotalTextView).map { sheet.find<TextView>(it).text.toString() })
        // The general discount row stays hidden, so the coupon is not shown twice.
        assertTrue(!sheet.find<View>(R.id.discountLinearLayout).isShown)
    }

    @Test
    fun afterChoosingArabicTheCarsTextsReadInArabicAndItsDistanceInEnglishDigits(): Unit = with(app) {
        chooseArabicOnTheOnboarding()
        val details = details(area = "الرياض", car = "كامري")
        // a package, an insurance, an extra service, the branch's distance from the user and today's name
        val today = "اليوم (${LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale("ar"))})"
        // containsAll passes in any order and with other texts present; the distance keeps Western
        // digits while the other texts are in Arabic.
        waitUntil { texts(details.requireView()).containsAll(listOf("3 أيام", "تأمين أساسي", "سائق إضافي", "2.3 كم", today)) }
    }

    @Test
    fun aCouponForAnotherCityIsRefusedWithItsReasonWhenBooking(): Unit = with(app) {
        // RIYADH50 on the Dammam branch's car
        val details = details(days = 2, coupon = "RIYADH50", area = "Dammam", car = "Patrol")
        waitUntil { details.viewModel.rentCarPriceDetails.value?.couponErrorMessage != null }
        // A refused coupon still gets a discount value, reading -0 SAR.
        assertEquals("-0 SAR", details.viewModel.rentCarPriceDetails.value!!.couponPriceDiscount)
        click(details.find(R.id.payNowCardView))
        // The error dialog's arguments, read back through RentCarErrorDialogArgs, carry the code
        // and the reason shown.
        val error = RentCarErrorDialogArgs.fromBundle(at(R.id.rentCarErrorDialog).requireArguments())
        assertEquals(ErrorType.Network.CouponNotApplied.code, error.networkErrorCode)
        assertEquals("This coupon doesn't apply to cars in this city or branch.", error.errorDescription)
    }
}
