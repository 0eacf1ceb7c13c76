/*
 * Shows the daily search tab: pickup and return locations, the return-to-same-city choice, and
 * pickup and return dates. It shares its SearchViewModel with the parent fragment. When the view
 * is created it sets the dates to tab 0's default range, then wires click listeners and LiveData
 * observers. Observers copy view-model values into the text views. Clicks either write to the view
 * model or navigate from the search destination to the area or date-time pickers. binding is
 * assigned in onCreateView, which runs before onViewCreated and the listeners and observers that
 * use it.
 */
package com.zentavo.customer.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.Loading
import com.calridex.base.utils.isNotNull
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ViewDailyBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DailyTabFragment : BaseFragment<SearchViewModel>() {

    private lateinit var binding: ViewDailyBinding

    companion object {
        /**
         * Uses a 12-hour clock with an AM/PM marker. The month name and marker follow the default
         * locale, as it is at each use.
         */
        private val dateTimeFormatter: DateTimeFormatter
            get() = DateTimeFormatter.ofPattern("MMM dd | hh:mm a")
    }

    override fun getScreenName(): String = "search_daily_tab"
    /**
     * Loading states produce no UI in this tab.
     */
    override fun showLoading(loading: Loading) {
    }

    override fun hideLoading(loading: Loading) {
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // The view model is scoped to the parent fragment, so this tab reads and writes the same
        // state as the parent.
        return requireParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = ViewDailyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so rebuilding the view resets both dates to tab 0's
        // range and overwrites any earlier choice.
        viewModel.updateDates(
            startDate = DateTimeFilter.getTabStartDate(0),
            endDate = DateTimeFilter.getTabEndDate(0),
            tabPosition = 0
        )
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.pickupLocation.observe(viewLifecycleOwner) {
            // A null pickup location is ignored and the previous text stays. In
            // updateReturnLocationView, a null location clears the text instead.
            it?.let { updatePickupLocationView(it) }
        }
        viewModel.returnLocation.observe(viewLifecycleOwner) {
            updateReturnLocationView(it)
        }
        viewModel.startDate.observe(viewLifecycleOwner) {
            it?.let { updatePickupDateView(it) }
        }
        viewModel.endDate.observe(viewLifecycleOwner) {
            it?.let { updateReturnDateView(it) }
        }
    }

    private fun updatePickupLocationView(locationView: ApplicationLocationView) {
        // When an airport is selected in CarFilter, the text combines the airport name and the
        // location name through city_airport_format.
        if (CarFilter.airportItemView.isNotNull()) {
            binding.pickupLocationTextView.text = getString(
                R.string.city_airport_format,
                CarFilter.airportItemView?.name, locationView.name
            )
        } else {
            binding.pickupLocationTextView.text = locationView.name
        }
    }

    private fun updateReturnDateView(time: LocalDateTime) {
        // For example, 14:05 on 3 March prints as "Mar 03 | 02:05 PM" in an English locale.
        binding.returnDateTextView.text = time.format(dateTimeFormatter)
    }

    private fun updatePickupDateView(time: LocalDateTime) {
        binding.pickupDateTextView.text = time.format(dateTimeFormatter)
    }

    private fun updateReturnLocationView(locationView: ApplicationLocationView?) {
        binding.returnLocationTextView.text = locationView?.name
    }

    private fun setListeners() {
        binding.apply {
            pickupLocationTextView.setOnClickListener {
                // Navigation happens only when isDestinationFound holds for searchFragment. The
                // key string tells the areas screen which location to set.
                if (isDestinationFound(R.id.searchFragment))
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToAreasFragment(
                            "KEY_PICKUP_LOCATION",
                            getString(R.string.areas_title_choose_location)
                        )
                    )
            }
            returnLocationTextView.setOnClickListener {
                if (isDestinationFound(R.id.searchFragment))
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToAreasFragment(
                            "KEY_RETURN_LOCATION",
                            getString(R.string.areas_title_choose_location)
                        )
                    )
            }
            returnToSameCityCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isSameCity.value = isChecked
            }
            pickupDateTextView.setOnClickListener {
                // The `!!` reads need both startDate and endDate to be set, and a null value
                // throws. Both dates are sent as LocalDateTime.toString() strings.
                if (viewModel.isStartDateValid() && isDestinationFound(R.id.searchFragment))
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToSelectDateTimeFragment(
                            viewModel.startDate.value!!.toString(),
                            viewModel.endDate.value!!.toString()
                        )
                    )
            }
            returnDateTextView.setOnClickListener {
                // Goes to the same date-time picker with the same arguments as the pickup date
                // click.
                if (viewModel.isStartDateValid() && isDestinationFound(R.id.searchFragment))
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToSelectDateTimeFragment(
                            viewModel.startDate.value!!.toString(),
                            viewModel.endDate.value!!.toString()
                        )
                    )
            }
        }
    }
}
