/*
 * Drives a guest's search on Robolectric through the AppRun rule: the daily tab's map marker and
 * car cards, the monthly slider's dates and the cars list header, the delivery tab's map and
 * terms, the area search, the calendar and time pickers, return areas, and a start that has
 * already passed. Most tests enter through search(), which walks the onboarding's guest button to
 * the Search tab and waits for the branches, and then reach the active tab as the child fragment
 * in the content frame. A Geocoder shadow, declared here and switched on only for the delivery
 * test, answers each point with an address named by its coordinates.
 */
package com.zentavo.customer.features.search

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.zentavo.customer.R
import com.zentavo.customer.features.car.drag
import com.zentavo.customer.features.more.row
import com.zentavo.customer.visibleTexts
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapFragment
import com.zentavo.customer.features.splash.AppRun
import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.calendar.turn
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val app = AppRun()

    /** A guest's search, opened from the onboarding's guest button and home's Search tab. */
    private fun search() = with(app) {
        // Starts the app and enters as a guest.
        launch()
        at(R.id.onBoardingFragment)
        click(activity.findViewById(R.id.guestButton))
        at(R.id.homeFragment)
        // The branches load asynchronously, and the map, the areas and the later searches all rely
        // on them, so the also block waits for them before returning the fragment.
        click(activity.findViewById(R.id.searchFragment))
        (at(R.id.searchFragment) as SearchFragment).also { search ->
            waitUntil { !search.viewModel.branches.value.isNullOrEmpty() }
        }
    }

    /**
     * Fixes the screen at 360 by 740 dp, so the map and its cards are laid out at a known size for
     * the marker tap.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theDailyTabFindsABranchOnTheMapAndOpensOneOfItsCars(): Unit = with(app) {
        val search = search()
        // the tabs stand over the dimmed map: a tap on the map lowers them
        val mask = search.find<View>(R.id.maskMapView)
        // The mask dims the map under the tabs. The tap hides it, and the map then takes touches.
        click(mask)
        waitUntil { !mask.isShown }
        // The first branch's coordinates must be set, or the !! fails here.
        val branch = search.viewModel.branches.value!!.first()
        tapMarker(search, LatLng(branch.lat!!, branch.lng!!))
        // Tapping the marker loads that branch's cars, and the card slider fills from them.
        waitUntil { !search.viewModel.carOnMapList.value.isNullOrEmpty() }
        // the branch's first car on the card slider over the map
        val cards = generateSequence(search.find<View>(R.id.carOnMapRecyclerView)) { (it as ViewGroup).getChildAt(0) }.first { it is RecyclerView } as RecyclerView
        // The first card exists only after the slider has laid it out.
        waitUntil { cards.findViewHolderForAdapterPosition(0) != null }
        click(cards.findViewHolderForAdapterPosition(0)!!.itemView)
        at(R.id.carDetailsFragment)
        // Gives the with block a Unit result, matching the test's declared return type.
        Unit
    }

    /** Taps the window where the map draws the marker of [position], on its icon just above its point. */
    private fun AppRun.tapMarker(search: SearchFragment, position: LatLng) {
        // The map fragment's view is the origin for the marker's screen point.
        val map = search.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        var point: Point? = null
        // getMapAsync answers later on the main looper, so the point is captured in a var and
        // polled.
        map.getMapAsync { point = it.projection.toScreenLocation(position) }
        waitUntil { point != null }
        // toScreenLocation gives pixels inside the map view. Adding the view's window origin turns
        // them into window coordinates.
        val origin = IntArray(2).also { map.requireView().getLocationInWindow(it) }
        // Lifts the tap 4 dp (density turns dp into pixels) so it lands on the marker's icon above
        // its anchor point. At density 2 that is 8 px up. Only y becomes a float.
        val (x, y) = origin[0] + point!!.x to origin[1] + point!!.y - 4 * activity.resources.displayMetrics.density
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down then up at the same spot, both with time 0, dispatched to the decor view so the
            // touch reaches the map as a real one would.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y, 0))
        // Runs the work the tap posted to the main looper before the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theMonthlyTabDrawsItsSliderAndOpensTheCarsListForThreeMonthsAndForTwoYears(): Unit = with(app) {
        val search = search()
        // The second tab is the monthly tab.
        click(search.find<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        // Each pair is a slider position and the months it should read: position 3 reads 3 months,
        // position 13 reads 24. navigateUp at the end of the loop returns to the search for the
        // next pair.
        for ((position, months) in listOf(3 to 3, 13 to 24)) {
            at(R.id.searchFragment)
            // The as? cast keeps the wait going while another tab's fragment still fills the
            // frame.
            waitUntil { (search.childFragmentManager.findFragmentById(R.id.contentFrameLayout) as? MonthlyTabFragment)?.view != null }
            val monthly = search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!
            // Riyadh, where a car stays free for two years (Jeddah's one car is booked in 2028)
            click(monthly.find(R.id.pickupLocationTextView))
            click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), "Riyadh"))
            at(R.id.searchFragment)
            // Drags the slider to that position.
            drag(monthly.find(R.id.monthsSlider), position)
            assertEquals(monthly.getString(R.string.search_monthly_number_of_months, months),
                monthly.find<TextView>(R.id.monthsTextView).text.toString())
            // the tab's dates, a month standing for 30 days
            val shown = DateTimeFormatter.ofPattern("dd MMM yyyy | hh:mm a", Locale.ENGLISH)
            // The date field reads the start and end joined by " - ", and each part is parsed with
            // the shown pattern.
            val (start, end) = monthly.find<TextView>(R.id.pickupDateTextView).text.split(" - ").map { LocalDateTime.parse(it, shown) }
            // A month counts as 30 days, so 3 months end 90 days after the start and 24 months end
            // 720 days after it.
            assertEquals(start.plusDays(30L * months), end)
            click(search.find(R.id.submitButton))
            val cars = at(R.id.carsListFragment)
            // The cars list header starts with both days in dd MMM form and then the place.
            val header = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH).let { "${start.format(it)} - ${end.format(it)} - " }
            // Waits both for the header with these dates and for the list's first rows.
            waitUntil { visibleTexts(cars.requireView()).any { it.startsWith(header) } && cars.find<RecyclerView>(R.id.carsListRecyclerView).childCount > 0 }
            // the header (back, the dates and place, support) stands in one row above the rows
            val top = { id: Int -> IntArray(2).also { cars.find<View>(id).getLocationInWindow(it) }[1] }
            // The support icon starts above the bottom of the dates text, so the two share a row,
            // and the dates start above the list.
            assertTrue(top(R.id.supportImageView) < top(R.id.datesLocationTextView) + cars.find<View>(R.id.datesLocationTextView).height
                && top(R.id.datesLocationTextView) < top(R.id.carsListRecyclerView))
            // Returns to the search for the next pair of the loop.
            navController.navigateUp()
        }
    }

    /** The device's geocoding service: a point's address is its coordinates. */
    @Implements(Geocoder::class)
    class Geocoding {
        /**
         * Takes the place of Geocoder's constructor, so the real one is not run.
         */
        @Implementation
        fun __constructor__(context: Context, locale: Locale) = Unit

        /**
         * Ignores max and answers one address at the point. Its name is the coordinates to four
         * decimals, written in the US locale so the decimal sign is always a dot.
         */
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
            listOf(Address(Locale.US).apply { latitude = lat; longitude = lng; featureName = "%.4f, %.4f".format(Locale.US, lat, lng) })
    }

    /**
     * The Geocoder shadow is active only for this test.
     */
    @Test
    @Config(shadows = [Geocoding::class])
    fun theDeliveryTabAsksForALocationOnTheMapInAnAreaPickedThere(): Unit = with(app) {
        val search = search()
        // Choosing the third tab, delivery, opens the map that asks for the location.
        search.find<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val map = at(R.id.changeLocationMapFragment) as ChangeLocationMapFragment
        click(map.find(R.id.cityTextView))
        click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), "Jeddah"))
        at(R.id.changeLocationMapFragment)
        // The chosen area and its validity are set asynchronously after returning from the areas
        // list.
        waitUntil { map.viewModel.selectedLocation.value?.name == "Jeddah" && map.viewModel.isLocationValid.value == true }
        click(map.find(R.id.confirmNewLocationButton))
        at(R.id.searchFragment)
        // Confirming sends the location back to the search, where it is set asynchronously.
        waitUntil { search.viewModel.deliveryLocation.value != null }
        assertEquals("Jeddah", search.viewModel.pickupLocation.value?.name)
        // Both the pickup area and the rent type follow the delivery location.
        assertEquals("delivery", search.viewModel.getRentType())
        // the terms link says what it is, and a tap shows the terms
        val delivery = search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!
        val terms = delivery.find<TextView>(R.id.deliveryTermsConditionsTextView)
        assertTrue(terms.isShown && terms.text.toString() == "Delivery terms and conditions")
        click(terms)
        // dialogMessage is polled until a dialog shows a message.
        waitUntil { dialogMessage() != null }
        assertEquals(delivery.getString(R.string.delivery_terms_conditions), dialogMessage())
    }

    @Test
    fun anAreaSearchWithNoMatchShowsItsNoResultView(): Unit = with(app) {
        val daily = search().childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!
        click(daily.find(R.id.pickupLocationTextView))
        val areas = at(R.id.areasFragment)
        // Waits for the areas to load, so the no-result view below comes from the typed filter and
        // not from an empty list still loading.
        waitUntil { areas.find<RecyclerView>(R.id.areasRecyclerView).adapter!!.itemCount > 0 }
        areas.find<TextView>(R.id.editTextTextSearch).text = "Atlantis"
        val noResult = areas.find<View>(R.id.view_no_result)
        waitUntil { noResult.isShown }
        // The no-result view shows only its message.
        assertEquals(listOf(areas.getString(R.string.areas_no_result)), visibleTexts(noResult))
    }

    @Test
    fun theDailyTabPicksAnAreaAndTheDatesOnTheCalendar(): Unit = with(app) {
        val search = search()
        val daily = search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!
        click(daily.find(R.id.pickupLocationTextView))
        click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), "Jeddah"))
        at(R.id.searchFragment)
        assertEquals("Jeddah", search.viewModel.pickupLocation.value?.name)

        click(daily.find(R.id.pickupDateTextView))
        val dates = at(R.id.selectDateTimeFragment)
        // no day picked yet: nothing to confirm
        assertFalse(dates.find<View>(R.id.confirmButton).isEnabled)
        val picker = dates.find<CalendarPicker>(R.id.datePicker)
        // Three days ahead is clear of today's two-hour lead and evening cut-off.
        val start = LocalDate.now().plusDays(3)
        click(day(picker, start))
        // the pickup day alone: the times and confirm wait for the return day
        assertFalse(dates.find<View>(R.id.confirmButton).isShown)
        // The return day is four days after pickup.
        click(day(picker, start.plusDays(4)))
        // Turns each wheel to the entry with this text.
        turn(dates.find(R.id.pickUpTimePicker), "10:00 AM")
        turn(dates.find(R.id.returningTimePicker), "10:30 AM")
        assertTrue(dates.find<View>(R.id.confirmButton).isEnabled)
        click(dates.find(R.id.confirmButton))
        at(R.id.searchFragment)
        // The search's dates are set asynchronously after confirming, so the test waits for the
        // start before checking the end.
        waitUntil { search.viewModel.startDate.value == start.atTime(10, 0) }
        assertEquals(start.plusDays(4).atTime(10, 30), search.viewModel.endDate.value)
        click(search.find(R.id.submitButton))
        // Jeddah's branch opens round the clock: its car's row in the group reads open
        val cars = at(R.id.carsListFragment).find<RecyclerView>(R.id.carsListRecyclerView)
        waitUntil { cars.findViewHolderForAdapterPosition(0) != null }
        click(cars.findViewHolderForAdapterPosition(0)!!.itemView)
        // The car's row opens a sheet with its group's cars.
        val group = at(R.id.groupingSheetFragment).find<RecyclerView>(R.id.carsListRecyclerView)
        waitUntil { group.findViewHolderForAdapterPosition(0) != null }
        val status = group.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.statusChipGroup)
        // takeIf returns null when the status is hidden, so a hidden Open text fails the
        // assertion.
        assertEquals("Open", status.text.toString().takeIf { status.isShown })
    }

    @Test
    fun theDailyTabPicksAReturnAreaApartFromThePickupArea(): Unit = with(app) {
        val daily = search().childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!
        click(daily.find(R.id.pickupLocationTextView))
        click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), "Jeddah"))
        at(R.id.searchFragment)
        // This checkbox tap lets the return area be picked apart from the pickup area.
        click(daily.find(R.id.returnToSameCityCheckBox))
        click(daily.find(R.id.returnLocationTextView))
        click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), "Dammam"))
        at(R.id.searchFragment)
        val shown = { listOf(R.id.pickupLocationTextView, R.id.returnLocationTextView).map { daily.find<TextView>(it).text.toString() } }
        assertEquals(listOf("Jeddah", "Dammam"), shown())
        // an airport is returned to at its city
        click(daily.find(R.id.returnLocationTextView))
        // Picking an airport as the return area shows its city, Riyadh, in the field.
        click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), "King Khalid International Airport"))
        at(R.id.searchFragment)
        assertEquals(listOf("Jeddah", "Riyadh"), shown())
    }

    @Test
    fun aStartThatHasPassedIsADateTimeErrorAndTheDatesDoNotOpen(): Unit = with(app) {
        launch()
        // dates picked two days ago, which the app keeps while it runs (no test can let two days pass)
        val tenOClock = LocalDateTime.now().withHour(10).withMinute(0).withSecond(0).withNano(0)
        // Sets shared dates starting at ten o'clock two days ago and ending tomorrow, which the
        // search then reads.
        DateTimeFilter.updateShareStartEndDates(tenOClock.minusDays(2), tenOClock.plusDays(1), isMonthly = false)
        // Goes straight to the search, where the daily tab is created asynchronously.
        val search = go(R.id.searchFragment)
        waitUntil { search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)?.view != null }
        click(search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)!!.find(R.id.pickupDateTextView))
        // Tapping the date shows the passed-start error in the window.
        waitUntil { visibleTexts(activity.window.decorView).contains(activity.getString(R.string.start_date_invalid_error_message)) }
        // The navigation stays on the search, so the dates screen did not open.
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
    }
}
