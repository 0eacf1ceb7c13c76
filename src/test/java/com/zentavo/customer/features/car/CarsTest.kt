/*
 * Walks the cars list the way a person does: open the daily list, filter it by vehicle type, make,
 * daily price or an extra service, or open a car's group, sort it and reach the car's details. The
 * list helper launches the app, navigates to the list and steps until its first rows show. cars
 * counts the adapter's rows once the first one is bound. The filters chosen in the sheets end up
 * in the CarFilter object; the tests read it to check what was chosen and clear it after each
 * test. A filtered list must hold at least one car but fewer than before.
 */
package com.zentavo.customer.features.car

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.additionalServices.AdditionalServicesAdapter
import com.zentavo.customer.features.car.screens.carSortList.CarSortListFragment
import com.zentavo.customer.features.car.screens.list.ExtraServicesViewModel
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.carsFilter.CarsFilterBottomSheetDialogFragment
import com.zentavo.customer.features.car.screens.details.CarDetailsFragment
import com.zentavo.customer.features.car.screens.groupsheet.GroupingBottomSheetDialogFragment
import com.zentavo.customer.features.car.screens.list.CarsListFragment
import com.zentavo.customer.features.car.screens.list.CarsListFragmentArgs
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarsTest {

    @get:Rule
    val app = AppRun()

    /** The filters live in an object, which a new process would start empty. */
    @After
    fun clearFilters() = CarFilter.clearAllData()

    private fun AppRun.list(): CarsListFragment {
        launch()
        // The list opens with rentType daily, the type the details screen is later checked to
        // inherit.
        navController.navigate(R.id.carsListFragment, CarsListFragmentArgs(rentType = "daily").toBundle())
        // until its rows show, the list offers no retry, which is for a failed load
        stepUntil({ assertTrue(activity.findViewById<View>(R.id.item_load_state_view)?.findViewById<View>(R.id.retryButton)?.isShown != true) }) {
            (activity.findViewById<RecyclerView>(R.id.carsListRecyclerView)?.childCount ?: 0) > 0 }
        return at(R.id.carsListFragment) as CarsListFragment
    }

    /**
     * Gives 0 until the first row has a holder, then the adapter's full item count, so no count is
     * read from a list that has not drawn yet; id lets the group sheet's list be counted the same
     * way.
     */
    private fun AppRun.cars(screen: androidx.fragment.app.Fragment, id: Int = R.id.carsListRecyclerView) =
        screen.find<RecyclerView>(id).findViewHolderForAdapterPosition(0)?.let {
            screen.find<RecyclerView>(id).adapter!!.itemCount
        } ?: 0

    @Test
    fun theListFiltersByVehicleTypeAndAMakeFoundInTheSearchTypes(): Unit = with(app) {
        val list = list()
        // The unfiltered count, which the filtered list must fall below.
        val all = cars(list)
        // the filter and map buttons say what they do
        assertEquals(listOf("Filter", "Map"), listOf(R.id.filterButtonTextView, R.id.mapButtonTextView)
            .map { list.find<TextView>(it).takeIf { button -> button.isShown }?.text.toString() })
        click(list.find(R.id.filterButtonTextView))
        val filter = at(R.id.carsFilterBottomSheetFragment) as CarsFilterBottomSheetDialogFragment
        val types = filter.find<RecyclerView>(R.id.vehicleTypesRecyclerView)
        // the first type after "All"
        waitUntil { types.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the first real type, since All takes position 0.
        click(types.findViewHolderForAdapterPosition(1)!!.itemView)
        // the make, searched for in the search types sheet
        click(filter.find(R.id.makeTypesContainer))
        val makes = at(R.id.searchTypesBottomSheetDialogFragment)
        // Typing toy narrows the makes to one, Toyota, which then has id 1 in CarFilter.
        makes.find<TextInputEditText>(R.id.searchEditText).setText("toy")
        val found = makes.find<RecyclerView>(R.id.typesRecyclerView)
        waitUntil { found.adapter?.itemCount == 1 && found.findViewHolderForAdapterPosition(0) != null }
        click(found.findViewHolderForAdapterPosition(0)!!.itemView)
        at(R.id.carsFilterBottomSheetFragment)
        assertEquals("Toyota", filter.find<TextView>(R.id.makeValueTextView).text.toString())
        click(filter.find(R.id.showResultButton))
        at(R.id.carsListFragment)
        assertNotNull(CarFilter.carVehicleItem)
        assertEquals("1", CarFilter.carMakeItem?.id?.toString())
        // cars in 1 until all means at least one car, and fewer than before filtering.
        waitUntil { cars(list) in 1 until all }
    }

    @Test
    fun aListWithNoCarsShowsItsNoResultView(): Unit = with(app) {
        val list = list()
        click(list.find(R.id.filterButtonTextView))
        val filter = at(R.id.carsFilterBottomSheetFragment)
        // no car is let for less than 89 SAR a day
        val prices = filter.find<RecyclerView>(R.id.dailyPriceRecyclerView)
        waitUntil { prices.findViewHolderForAdapterPosition(1) != null }
        click(prices.findViewHolderForAdapterPosition(1)!!.itemView)
        click(filter.find(R.id.showResultButton))
        at(R.id.carsListFragment)
        val noResult = list.find<View>(R.id.view_no_result)
        waitUntil { noResult.isShown }
        // The no-result view shows the cars_no_result string and no other text.
        assertEquals(listOf(list.getString(R.string.cars_no_result)), visibleTexts(noResult))
    }

    @Test
    fun anAdditionalServicePickedInItsSheetFiltersTheList(): Unit = with(app) {
        val list = list()
        val all = cars(list)
        click(list.find(R.id.filterButtonTextView))
        val filter = at(R.id.carsFilterBottomSheetFragment)
        click(filter.find(R.id.additionalServicesContainer))
        val services = at(R.id.additionalServicesBottomSheetFragment).find<RecyclerView>(R.id.additionalServicesRecyclerView)
        waitUntil { services.adapter?.itemCount ?: 0 > 0 }
        // The unlimited kilometres row is found by its id, not a fixed position, and scrolled to
        // so it has a holder before the tap.
        val unlimited = (services.adapter as AdditionalServicesAdapter).currentList.indexOfFirst { it.data.id == ExtraServicesViewModel.FILTER_UNLIMITED_KILOMETERS_ID }
        services.scrollToPosition(unlimited)
        waitUntil { services.findViewHolderForAdapterPosition(unlimited) != null }
        click(services.findViewHolderForAdapterPosition(unlimited)!!.itemView)
        click(at(R.id.additionalServicesBottomSheetFragment).find(R.id.applyButton))
        at(R.id.carsFilterBottomSheetFragment)
        // The filter sheet shows the picked services' summary only after Apply.
        waitUntil { filter.find<View>(R.id.additionalServicesValueTextView).isShown }
        click(filter.find(R.id.showResultButton))
        at(R.id.carsListFragment)
        // Picking that row sets CarFilter.isUnlimited.
        assertEquals(true, CarFilter.isUnlimited)
        waitUntil { cars(list) in 1 until all }
    }

    @Test
    fun aCarOpensItsGroupWhichSortsAndOpensTheDetailsAndFeatures(): Unit = with(app) {
        val list = list()
        // performClick on the first car opens its group sheet.
        list.find<RecyclerView>(R.id.carsListRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val group = at(R.id.groupingSheetFragment) as GroupingBottomSheetDialogFragment
        waitUntil { cars(group) > 0 }
        click(group.find(R.id.sortByTextView))
        val sort = at(R.id.carSortListFragment) as CarSortListFragment
        val sorts = sort.find<RecyclerView>(R.id.sortRecyclerView)
        waitUntil { sorts.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second sort offered; applying it makes carGroupingSortType non-null.
        click(sorts.findViewHolderForAdapterPosition(1)!!.itemView)
        click(sort.find(R.id.applySortButton))
        at(R.id.groupingSheetFragment)
        assertNotNull(CarFilter.carGroupingSortType)

        waitUntil { group.find<RecyclerView>(R.id.carsListRecyclerView).findViewHolderForAdapterPosition(0) != null }
        group.find<RecyclerView>(R.id.carsListRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = at(R.id.carDetailsFragment) as CarDetailsFragment
        waitUntil { details.viewModel.carProfileView.value != null }
        // The list's rent type, daily, reaches the details screen.
        assertEquals(list.viewModel.rentType, details.viewModel.rentType)

        // the back arrow shows its image and leads back to the group
        val back = details.find<ImageView>(R.id.backImageView)
        // An intrinsic width above 0 shows the arrow has an image loaded, not just a view present.
        assertTrue(back.isShown && (back.drawable?.intrinsicWidth ?: 0) > 0)
        click(back)
        at(R.id.groupingSheetFragment)
    }
}
