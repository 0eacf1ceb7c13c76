/*
 * Shows the delivery tab of a search screen: pickup location, delivery address and a date range,
 * all held in a SearchViewModel scoped to the parent fragment, so other fragments using that owner
 * share its state. Creation asks the view model to check delivery location availability. Once the
 * view exists, it resets the dates to tab 0's range, paints the current values, then wires click
 * listeners and LiveData observers that repaint on change. Taps navigate from the search
 * destination to an area picker, a date-time picker or a change-location map. The map also opens
 * whenever navigateToChangeLocationMap delivers a value.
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
import com.calridex.base.utils.widget.MessageUtils
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ViewDeliveryBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DeliveryTabFragment : BaseFragment<SearchViewModel>() {

    private lateinit var binding: ViewDeliveryBinding

    companion object {
        /**
         * Uses the default locale, as it is at each use, and 12-hour clock; a range renders like
         * "Mar 05 | 02:30 PM - Mar 07 | 10:00 AM".
         */
        private val dateTimeFormatter: DateTimeFormatter
            get() = DateTimeFormatter.ofPattern("MMM dd | hh:mm a")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sits in onCreate rather than onViewCreated, so it runs once per fragment instance, not
        // each time the view is recreated.
        viewModel.checkDeliveryLocationAvailability()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = ViewDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts again from tab 0's default
        // range; the !! reads below rely on startDate and endDate being non-null by this point.
        viewModel.updateDates(
            DateTimeFilter.getTabStartDate(0),
            DateTimeFilter.getTabEndDate(0),
            0
        )
        // Paints current values at once; the observers registered afterwards keep them up to date.
        updatePickupLocationView(viewModel.pickupLocation.value)
        updateMonthlyOrDeliveryPickupDateView(
            viewModel.startDate.value!!,
            viewModel.endDate.value!!
        )
        setListeners()
        setObservers()
    }

    /**
     * A null location leaves the text as it was. If CarFilter holds an airport,
     * city_airport_format receives the airport name first and the location name second; otherwise
     * only the location name is shown.
     */
    private fun updatePickupLocationView(pickupLocation: ApplicationLocationView?) {
        pickupLocation?.let {
            if (CarFilter.airportItemView.isNotNull()) {
                binding.pickupLocationTextView.text = getString(
                    R.string.city_airport_format,
                    CarFilter.airportItemView?.name,
                    it.name
                )
            } else
                binding.pickupLocationTextView.text = it.name
        }
    }

    private fun setObservers() {
        viewModel.apply {
            deliveryLocation.observe(viewLifecycleOwner) {
                // A null location or a null address clears the text to an empty string.
                binding.deliveryLocationTextView.text = it?.address ?: ""
            }

            navigateToChangeLocationMap.observe(viewLifecycleOwner) {
                navigateToChangeLocationMapFragment()
            }

            pickupLocation.observe(viewLifecycleOwner) {
                updatePickupLocationView(it)
            }

            dates.observe(viewLifecycleOwner) {
                // Repaints only when both ends of the pair are non-null; a pair with either end
                // null leaves the previous range on screen.
                it.first?.let { start -> it.second?.let { end -> updateMonthlyOrDeliveryPickupDateView(start, end) } }
            }
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Scopes viewModel to the parent fragment; requireParentFragment throws if this fragment
        // has no parent.
        return requireParentFragment()
    }

    private fun updateMonthlyOrDeliveryPickupDateView(
        startDate: LocalDateTime,
        endDate: LocalDateTime
    ) {
        binding.pickupDateTextView.text =
            "${startDate.format(dateTimeFormatter)} - ${endDate.format(dateTimeFormatter)}"
    }

    private fun setListeners() {
        binding.deliveryTermsConditionsTextView.setOnClickListener {
            // When the fragment has no activity, the tap does nothing.
            activity?.let { context ->
                MessageUtils.showDialog(
                    context,
                    getString(R.string.delivery_terms_conditions),
                    getString(R.string.delivery_terms_conditions_title)
                )
            }
        }

        binding.pickupLocationTextView.setOnClickListener {
            // These actions start from searchFragment, so each tap navigates only when
            // isDestinationFound(R.id.searchFragment) returns true, and is ignored otherwise.
            if (isDestinationFound(R.id.searchFragment))
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToAreasFragment(
                        "KEY_PICKUP_LOCATION",
                        getString(R.string.areas_title_choose_location)
                    )
                )
        }

        binding.pickupDateTextView.setOnClickListener {
            // The dates travel as the ISO-8601 text produced by LocalDateTime.toString().
            if (viewModel.isStartDateValid() && isDestinationFound(R.id.searchFragment))
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToSelectDateTimeFragment(
                        viewModel.startDate.value!!.toString(),
                        viewModel.endDate.value!!.toString()
                    )
                )
        }

        binding.deliveryLocationTextView.setOnClickListener {
            navigateToChangeLocationMapFragment()
        }
    }

    private fun navigateToChangeLocationMapFragment() {
        if (isDestinationFound(R.id.searchFragment))
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToChangeLocationMapFragment(
                    viewModel.deliveryLocationSelected,
                    isChangeCityEnabled = true
                )
            )
    }

    /**
     * Left empty, so this tab draws no loading indicator of its own.
     */
    override fun hideLoading(loading: Loading) {
    }

    override fun showLoading(loading: Loading) {
    }

    override fun getScreenName(): String {
        return "search_delivery_tab"
    }
}
