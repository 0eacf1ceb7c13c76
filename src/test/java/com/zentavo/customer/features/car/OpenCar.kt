package com.zentavo.customer.features.car

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.zentavo.customer.R
import com.zentavo.customer.common.data.local.MemoryCache
import com.zentavo.customer.features.calendar.day
import com.zentavo.customer.features.calendar.turn
import com.zentavo.customer.features.car.screens.details.CarDetailsFragment
import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.splash.AppRun
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.robolectric.Shadows.shadowOf

/**
 * Car details as a person opens them: the Search tab, [area] and, on its daily tab, the days from [from] to [to] on its
 * calendar and their hours on its wheels (or, given [months], that many on the monthly tab's slider); Search, the cars
 * list's row that names [car] and the first car of its group.
 */
fun AppRun.openCar(area: String, car: String, from: LocalDateTime, to: LocalDateTime, months: Int = 0): CarDetailsFragment {
    click(activity.findViewById(R.id.searchFragment))
    val search = at(R.id.searchFragment)
    if (months > 0) click(search.find<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
    lateinit var tab: androidx.fragment.app.Fragment
    waitUntil { search.childFragmentManager.findFragmentById(R.id.contentFrameLayout)?.also { tab = it }?.view?.isShown == true }
    click(tab.find(R.id.pickupLocationTextView))
    click(row(at(R.id.areasFragment).find(R.id.areasRecyclerView), area))
    at(R.id.searchFragment)
    if (months > 0) drag(tab.find(R.id.monthsSlider), months) else {
        click(tab.find(R.id.pickupDateTextView))
        val dates = at(R.id.selectDateTimeFragment)
        for (day in listOf(from, to)) click(day(dates.find(R.id.datePicker), day.toLocalDate()))
        val hours = DateTimeFormatter.ofPattern("hh:mm a", activity.resources.configuration.locales[0])
        turn(dates.find(R.id.pickUpTimePicker), from.format(hours))
        turn(dates.find(R.id.returningTimePicker), to.format(hours))
        click(dates.find(R.id.confirmButton))
    }
    click(at(R.id.searchFragment).find(R.id.submitButton))
    click(row(at(R.id.carsListFragment).find(R.id.carsListRecyclerView), car))
    click(row(at(R.id.groupingSheetFragment).find(R.id.carsListRecyclerView), 0))
    val details = at(R.id.carDetailsFragment) as CarDetailsFragment
    waitUntil { details.viewModel.rentCarPriceDetails.value != null }
    return details
}

/** Forgets the area picked in search, which stays in memory and a new process would start at its default: after each test that picks one. */
fun forgetTheSearchedArea() = with(MemoryCache.instance) {
    homeCurrentLocation = null
    userCurrentLocation = Mapper.defaultApplicationLocation
}

/** Drags the slider's thumb along its track to where it stands for [position], and lets go, the window drawn first as a phone draws it. */
fun AppRun.drag(slider: Slider, position: Int) {
    val window = activity.window.decorView
    window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    val x = { value: Float -> slider.trackSidePadding + slider.trackWidth * (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom) }
    val (from, to, y) = Triple(x(slider.value), x(position.toFloat()), slider.height / 2f)
    slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0))
    for (step in 1..10)
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 20L * step, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0))
    slider.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, to, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
