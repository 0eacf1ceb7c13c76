package com.zentavo.customer.features.home

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.screens.HomeFragment
import com.zentavo.customer.features.home.screens.luckyWheel.LuckyWheelFragment
import com.zentavo.customer.features.splash.AppRun
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @get:Rule
    val app = AppRun()

    private fun homeScreen() = app.home() as HomeFragment

    /** The row at [position] of the list, scrolled into view. */
    private fun Fragment.row(list: Int, position: Int): View = with(app) {
        val rows = find<RecyclerView>(list)
        rows.scrollToPosition(position)
        waitUntil { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeShowsTheBannersVehicleTypesAndServicesAndAVehicleTypeOpensItsCars(): Unit = with(app) {
        val home = homeScreen()
        waitUntil { home.viewModel.banners.value != null && home.viewModel.specialExtraServices.value != null }
        // the lucky wheel's banner first, then the two the backend serves
        assertEquals(listOf(-101, 1, 2), home.viewModel.banners.value!!.map { it.id })
        assertEquals(listOf("Sedan", "Hatchback", "SUV"), home.viewModel.vehicleTypes.value!!.map { it.vehicleName })
        assertEquals(listOf(-2, -13, -14), home.viewModel.specialExtraServices.value!!.take(3).map { it.id })

        click(home.row(R.id.vehicleTypeRecyclerView, 2))
        at(R.id.carsListFragment)
        assertEquals("SUV", CarFilter.carVehicleItem?.title)
    }

    @Test
    fun anAirportPickedFromTheAirportsServiceIsThePickupOfANewSearch(): Unit = with(app) {
        val home = homeScreen()
        click(home.row(R.id.specialServicesRecyclerView, home.viewModel.specialServices.value!!.indexOfFirst { it.id == -15 }))
        val airports = at(R.id.airportsDialogFragment)
        click(airports.row(R.id.airportsRecyclerView, 1))
        at(R.id.areasFragment)
        assertEquals("King Abdulaziz International Airport", CarFilter.airportItemView?.name)
    }

    @Test
    fun anAppliedCouponShowsItsTerms(): Unit = with(app) {
        val home = homeScreen()
        home.viewModel.onCouponApplyButtonClick(true, "SUMMER10", true)
        waitUntil { home.viewModel.couponData.value?.isCouponAppliedSuccessful == true }
        home.navigateToCouponTermsScreen()
        at(R.id.couponTermsDialogFragment)
    }

    @Test
    fun theLuckyWheelGivesAPrizeOnceAndThenLocks(): Unit = with(app) {
        home()
        val wheel = go(R.id.luckyWheelFragment) as LuckyWheelFragment
        waitUntil { wheel.find<View>(R.id.tryNowButton).visibility == View.VISIBLE }
        click(wheel.find(R.id.tryNowButton))
        waitUntil { wheel.viewModel.luckyWheelPrizeSuccess.value != null }
        // Robolectric's frames end the spin before the prize is back; here it spins again, to its end
        wheel.find<View>(R.id.wheelImageView).animation.run {
            startTime = Animation.START_ON_FIRST_FRAME.toLong()
            getTransformation(AnimationUtils.currentAnimationTimeMillis(), Transformation())
            getTransformation(AnimationUtils.currentAnimationTimeMillis() + duration, Transformation())
        }
        at(R.id.wheelPrizeDialogFragment)

        navController.popBackStack(R.id.homeFragment, false)
        navController.navigate(R.id.luckyWheelFragment)
        at(R.id.wheelLockDialogFragment)
    }
}
