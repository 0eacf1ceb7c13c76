/*
 * Drives home under Robolectric through the AppRun rule, each test following a person's taps from
 * home to the screen that a card, banner, list row or service opens. Each test then checks the
 * view-model values, the texts on screen and the shared CarFilter fields that path leaves behind.
 * Most tests start from the home fragment that homeScreen takes from the rule; the guest test
 * instead launches the app anew and passes through onboarding. The private helpers hold the steps
 * that tests share: datesFromTheCard walks the card, filter sheet and date sheet to the cars list,
 * row scrolls a list before reading a row, and tapBanner reaches the banner slider's inner pages.
 * Tests wait on data or layout before acting, because the views fill in after their screens open.
 */
package com.zentavo.customer.features.home

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.islamkhsh.CardSliderViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zentavo.customer.R
import com.zentavo.customer.visibleTexts
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.calendar.turn
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.list.CarsListFragment
import com.zentavo.customer.features.home.module.domain.PrizeType
import com.zentavo.customer.features.home.screens.HomeFragment
import com.zentavo.customer.features.home.screens.luckyWheel.LuckyWheelFragment
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapFragment
import com.zentavo.customer.features.splash.AppRun
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * One AppRun per test, as a JUnit rule. Helpers and tests run inside with(app), so its click,
     * at, find and waitUntil read as plain calls.
     */
    @get:Rule
    val app = AppRun()

    /**
     * Calls home() again on each use instead of keeping one instance, so a test that has navigated
     * away and back gets whatever home() now gives.
     */
    private fun homeScreen() = app.home() as HomeFragment

    /** Picks the days (and, with times, the hours) in home's dates-and-city card, confirms both sheets, and gives the cars list they open. */
    private fun datesFromTheCard(start: LocalDate, end: LocalDate, times: (Fragment) -> Unit = {}): CarsListFragment = with(app) {
        // The steps follow a person's order. The card opens the filter sheet, and its date card
        // opens the date sheet. The start day is tapped before the end day. times runs on that
        // same sheet before its confirm, so the hours are set along with the days. Only the filter
        // sheet's own confirm opens the cars list. The default times does nothing, which keeps the
        // hours the sheet starts with.
        click(homeScreen().find(R.id.dateRangeAndCityCardView))
        click(at(R.id.carsListFilterDialogFragment).find(R.id.dateCardView))
        val dates = at(R.id.selectDateTimeFragment)
        click(day(dates.find(R.id.datePicker), start))
        click(day(dates.find(R.id.datePicker), end))
        times(dates)
        click(dates.find(R.id.confirmButton))
        click(at(R.id.carsListFilterDialogFragment).find(R.id.confirmButton))
        at(R.id.carsListFragment) as CarsListFragment
    }

    /** The row at [position] of the list, scrolled into view. */
    private fun Fragment.row(list: Int, position: Int): View = with(app) {
        // A RecyclerView has no view holder for a row off screen until it scrolls there. So the
        // scroll comes first, and the wait covers the layout pass that binds the row.
        val rows = find<RecyclerView>(list)
        rows.scrollToPosition(position)
        waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeShowsTheBannersVehicleTypesAndServicesAndAVehicleTypeOpensItsCars(): Unit = with(app) {
        val home = homeScreen()
        // Both values are read with !! below, so they must be set first. vehicleTypes has no wait
        // of its own and is also read with !!.
        waitUntil { home.viewModel.banners.value != null && home.viewModel.specialExtraServices.value != null }
        // the lucky wheel's banner first, then the two the backend serves
        assertEquals(listOf(-101, 1, 2), home.viewModel.banners.value!!.map { it.id })
        assertEquals(listOf("Sedan", "Hatchback", "SUV"), home.viewModel.vehicleTypes.value!!.map { it.vehicleName })
        // Only the first three extra services are compared, by id, so any services after them do
        // not affect the result.
        assertEquals(listOf(-2, -13, -14), home.viewModel.specialExtraServices.value!!.take(3).map { it.id })
        // each section under its header's words, the city and dates in the card that changes them
        assertEquals(listOf("Vehicle types"), visibleTexts(home.find(R.id.vehicleTypeHeader)))
        // The city and date texts are read from their own views and then expected among the
        // header's and the card's visible texts, in that order. The test therefore holds for
        // whatever city and dates home starts with.
        val (city, dates) = listOf(R.id.selectedCityTextView, R.id.selectedDateRangeTextView).map { home.find<TextView>(it).text.toString() }
        assertEquals(listOf("Rent a car in", city), visibleTexts(home.find(R.id.locationHeaderView)))
        assertEquals(listOf("Dates and city", city, dates), visibleTexts(home.find(R.id.dateRangeAndCityCardView)))

        // Row 2 is the third vehicle type, "SUV" in the list checked above. The picked type is
        // read back from CarFilter once the cars list is reached.
        click(home.row(R.id.vehicleTypeRecyclerView, 2))
        at(R.id.carsListFragment)
        assertEquals("SUV", CarFilter.carVehicleItem?.title)
    }

    @Test
    fun anAirportPickedFromTheAirportsServiceIsThePickupOfANewSearch(): Unit = with(app) {
        val home = homeScreen()
        // The airports service is found by its id, -15, rather than by position.
        click(home.row(R.id.specialServicesRecyclerView, home.viewModel.specialServices.value!!.indexOfFirst { it.id == -15 }))
        val airports = at(R.id.airportsDialogFragment)
        assertEquals(activity.getString(R.string.airports_filter), visibleTexts(airports.requireView()).first())
        // Row 1, the second airport, is picked. After that the areas list opens, and CarFilter
        // holds the airport item.
        click(airports.row(R.id.airportsRecyclerView, 1))
        at(R.id.areasFragment)
        assertEquals("King Abdulaziz International Airport", CarFilter.airportItemView?.name)

        // back on home, the airport picked is not picked again
        navController.popBackStack(R.id.homeFragment, false)
        at(R.id.homeFragment)
        // A second of main-looper time lets any delayed work that home queues run. Home still
        // being the destination afterwards shows that it did not act on the stored airport again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    @Test
    fun theDatesAndCitysCardConfirmsTheDatesPickedAndOpensTheCarsList(): Unit = with(app) {
        // Five days ahead keeps both days in the future on any run day. For example, today plus 5
        // to today plus 7, compared by date only because the hours keep their defaults here.
        val start = LocalDate.now().plusDays(5)
        val cars = datesFromTheCard(start, start.plusDays(2))
        assertEquals(start to start.plusDays(2), cars.viewModel.startDate.value!!.toLocalDate() to cars.viewModel.endDate.value!!.toLocalDate())
    }

    @Test
    fun aTripShorterThanADayKeepsTheDatesPicked(): Unit = with(app) {
        val start = LocalDate.now().plusDays(5)
        // returned the next day an hour before the pickup's time: no whole day, so not a month either
        val cars = datesFromTheCard(start, start.plusDays(1)) { dates ->
            turn(dates.find(R.id.pickUpTimePicker), "10:00 AM")
            turn(dates.find(R.id.returningTimePicker), "9:00 AM")
        }
        // The full date-times are compared: 10:00 on the start day to 9:00 the next day, 23 hours
        // apart. So both the days and the hours reach the view model as picked.
        assertEquals(start.atTime(10, 0) to start.plusDays(1).atTime(9, 0), cars.viewModel.startDate.value to cars.viewModel.endDate.value)
    }

    @Test
    fun anUnknownCouponIsRefusedAndAnAppliedOneShowsItsTerms(): Unit = with(app) {
        val home = homeScreen()
        // The coupon box is shown only after home is ready, so nothing is typed into it before
        // then.
        waitUntil { home.find<View>(R.id.couponView).isShown }
        // Types the code, taps Apply and waits for the input views to hide. Both the refused code
        // and the accepted one reach that state, so it marks that an answer came back.
        fun apply(code: String) {
            home.find<EditText>(R.id.couponEditText).setText(code)
            click(home.find(R.id.couponApplyTextView))
            waitUntil { home.viewModel.couponData.value?.showCouponInputViews == false }
        }
        assertEquals(listOf("Have a coupon?"), visibleTexts(home.find(R.id.couponHeader)))
        assertEquals(listOf("Apply"), visibleTexts(home.find(R.id.couponView)))
        apply("NOPE")
        assertEquals(listOf(activity.getString(R.string.invalid_coupon), "Remove"), visibleTexts(home.find(R.id.couponView)))
        assertEquals(activity.getString(R.string.invalid_coupon), home.find<TextView>(R.id.couponMessageTextView).text.toString())
        click(home.find(R.id.couponRemoveTextView))
        apply("SUMMER10")
        assertEquals(true, home.viewModel.couponData.value!!.isCouponAppliedSuccessful)

        click(home.find(R.id.couponUsageTermsTextView))
        val terms = at(R.id.couponTermsDialogFragment)
        // Only the first two visible texts are compared: the general-terms title and the coupon's
        // own terms line.
        assertEquals(listOf(activity.getString(R.string.coupon_general_terms), "10% off the rental price, up to 200 SAR."),
            visibleTexts(terms.requireView()).take(2))
        // The terms rows fill in after the dialog shows, so the test waits for at least one.
        waitUntil { terms.find<RecyclerView>(R.id.termsRecyclerView).adapter!!.itemCount > 0 }
    }

    /** Taps the banner at [position] of home's banner slider. */
    private fun tapBanner(home: Fragment, position: Int) = with(app) {
        // The slider's first child is its ViewPager2, and a ViewPager2's first child is the
        // RecyclerView holding its pages, so a page is reached by adapter position. Position 0 is
        // the banner whose id, -101, comes first in the banner list.
        val pages = (home.find<ViewGroup>(R.id.homeBannersRecyclerView).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(position) != null }
        click(pages.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theBannersSlideOnAfterAFingerPullsTheFirstBackAndLetsGo(): Unit = with(app) {
        val slider = homeScreen().find<CardSliderViewPager>(R.id.homeBannersRecyclerView)
        val pager = slider.getChildAt(0) as ViewPager2
        // Waits for at least two banners, the first one current and the pager at rest, so the
        // touches start from a still first page.
        waitUntil { (slider.adapter?.itemCount ?: 0) > 1 && slider.currentItem == 0 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        // a finger pulls the first banner back, holds and lets go without a fling: nothing moves
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_MOVE to 100L, MotionEvent.ACTION_MOVE to 400L, MotionEvent.ACTION_UP to 500L))
            // Down at a third of the slider's width, then both moves and the up 100 px further
            // right, at 100, 400 and 500 ms. For example, on a 300 px slider: 100, 200, 200, 200.
            // The 300 ms held still between the moves leaves no speed at the up.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, time, action, slider.width / 3f + if (time > 0) 100f else 0f, slider.height / 2f, 0))
        assertEquals(ViewPager2.SCROLL_STATE_IDLE, pager.scrollState)
        // the banners slide on by themselves, five seconds later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Six seconds covers one five-second step but not a second one, so the slider is on index
        // 1 exactly.
        assertEquals(1, slider.currentItem)
    }

    @Test
    fun theLuckyWheelsBannerGivesAPrizeOnceAndThenTheWheelIsLocked(): Unit = with(app) {
        tapBanner(homeScreen(), 0)
        val wheel = at(R.id.luckyWheelFragment) as LuckyWheelFragment
        // The button is awaited before the tap, and the image having a drawable shows the wheel
        // itself was loaded.
        waitUntil { wheel.find<View>(R.id.tryNowButton).visibility == View.VISIBLE }
        assertNotNull(wheel.find<ImageView>(R.id.wheelImageView).drawable)
        click(wheel.find(R.id.tryNowButton))
        // The prize must be back from the view model before the spin is ended by hand below.
        waitUntil { wheel.viewModel.luckyWheelPrizeSuccess.value != null }
        // Robolectric's frames end the spin before the prize is back; here it spins again, to its end
        wheel.find<View>(R.id.wheelImageView).animation.run {
            // With START_ON_FIRST_FRAME, the next getTransformation takes its own time as the
            // start. A second call one full duration later lands on the end, which finishes the
            // animation and runs its end listener before the prize dialog is looked for.
            startTime = Animation.START_ON_FIRST_FRAME.toLong()
            getTransformation(AnimationUtils.currentAnimationTimeMillis(), Transformation())
            getTransformation(AnimationUtils.currentAnimationTimeMillis() + duration, Transformation())
        }
        val prize = at(R.id.wheelPrizeDialogFragment)
        // the dialog's window is see-through, so its content draws its own background
        assertNotNull(prize.requireView().background)
        // a coupon is shown with its code, Copy and Apply now; no other prize offers them
        val won = wheel.viewModel.luckyWheelPrizeSuccess.value!!.type == PrizeType.Coupon
        assertEquals(listOf(won, won), listOf(R.id.copyButton, R.id.applyNowButton).map { prize.find<View>(it).isShown })

        // Back on home, tapping the wheel's banner again opens the lock dialog instead of the
        // wheel.
        navController.popBackStack(R.id.homeFragment, false)
        tapBanner(at(R.id.homeFragment), 0)
        val lock = at(R.id.wheelLockDialogFragment)
        assertEquals(activity.getString(R.string.wheel_try_again_after), visibleTexts(lock.requireView()).first())
        // 280 dp in pixels is 280 times the display density: 280 px at density 1, 560 at density
        // 2. So the dialog keeps at least that width on any screen.
        assertTrue(lock.requireView().width >= 280 * activity.resources.displayMetrics.density)
    }

    @Test
    fun expressDeliveryTakesThePointTheMapIsDraggedToAndOpensTheCarsList(): Unit = with(app) {
        val home = homeScreen()
        // The express delivery service is found by its id, -12, as the airports one is.
        click(home.row(R.id.specialServicesRecyclerView, home.viewModel.specialServices.value!!.indexOfFirst { it.id == -12 }))
        val map = at(R.id.changeLocationMapFragment) as ChangeLocationMapFragment
        val surface = map.find<View>(R.id.map)
        // The touches need a laid-out surface to find its middle, and the city's point must be set
        // so it can be compared after the drag.
        waitUntil { surface.height > 0 && map.viewModel.selectedLocation.value != null }
        val city = map.viewModel.selectedLocation.value!!
        // the map is ready and its camera is on the city, close up
        var googleMap: GoogleMap? = null
        (map.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap = it }
        waitUntil { googleMap?.cameraPosition?.zoom == 15f }
        // a finger drags the map up and to the left, from its middle
        for ((action, by) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f))
            // The events run down at the middle, then move 30 and 60 px up and left, and lift at
            // 60 px; all carry time 0. On a 400 by 600 map that is (200,300), (170,270),
            // (140,240), (140,240).
            surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, surface.width / 2f - by, surface.height / 2f - by, 0))
        // The drag counts as taken once the picked latitude differs from the city's. Confirm must
        // then hand that new point to CarFilter as the delivery location.
        waitUntil { map.viewModel.selectedLocation.value?.lat != city.lat }
        val picked = map.viewModel.selectedLocation.value!!
        click(map.find(R.id.confirmNewLocationButton))
        at(R.id.carsListFragment)
        assertEquals(picked.lat to picked.lng, CarFilter.deliveryLocation?.let { it.lat to it.lng })
    }

    @Test
    fun aGuestsHomeOffersToRegisterAndItsButtonOpensTheLogin(): Unit = with(app) {
        // A guest's home is reached through onboarding's guest button, so the app is launched anew
        // first.
        launch()
        click(at(R.id.onBoardingFragment).find(R.id.guestButton))
        val banner = at(R.id.homeFragment).find<View>(R.id.registerNowContainer)
        waitUntil { banner.isShown }
        assertEquals(listOf(activity.getString(R.string.home_register_now_body), "Register now"), visibleTexts(banner))
        click(banner.findViewById(R.id.registerNowButton))
        // The check is on the current destination's parent, the login graph, rather than on a
        // single login screen.
        waitUntil { navController.currentDestination?.parent?.id == R.id.navigation_login }
    }
}
