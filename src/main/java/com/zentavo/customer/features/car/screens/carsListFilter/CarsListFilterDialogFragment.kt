/*
 * Shows a dialog that summarises the car list's pickup place and date range, and sends the user to
 * location or date pickers when they tap the matching card. Pickers hand their choices back
 * through the current back stack entry's saved state handle. Observers copy those choices into the
 * fragment's fields and refresh the labels. Confirming packs the fields into a fragment result
 * under KEY_CARS_LIST_FILTERS and dismisses the dialog. Fields still null mean the user changed
 * nothing.
 */
package com.zentavo.customer.features.car.screens.carsListFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.customer.R
import com.zentavo.customer.databinding.CarsListFilterDialogFragmentBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.locationanddate.area.AreasFragmentArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapFragmentArgs
import com.zentavo.customer.features.search.selectdata.SelectDateTimeFragmentArgs
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.math.abs

class CarsListFilterDialogFragment : DialogFragment() {
    /**
     * Holds a value only between view creation and onDestroyView. Null-safe calls elsewhere do
     * nothing while it is cleared.
     */
    private var binding: CarsListFilterDialogFragmentBinding? = null

    // Use safe args
    private val args by navArgs<CarsListFilterDialogFragmentArgs>()
    /**
     * Uses a 12-hour clock with an AM/PM marker and no year or seconds. Both the argument strings
     * and the picked Calendars are shown in this form.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM hh:mm a")

    // State to hold user selections
    private var selectedLocation: BaseLocationView? = null
    private var selectedDeliveryLocation: ApplicationLocationView? = null
    /**
     * Stays null until the date picker returns. The date card then falls back to args.startDate.
     */
    private var selectedStartDate: Calendar? = null
    private var selectedEndDate: Calendar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is cleared in onDestroyView, so each view creation inflates a new view.
        return if (binding != null) {
            binding?.root
        } else {
            binding = CarsListFilterDialogFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets the layout's own shape show. The dialog is full
        // width and only as tall as its content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Set Initial Views from Args ---
        val startDateView = LocalDateTime.parse(args.startDate).format(dateFormatter)
        val endDateView = LocalDateTime.parse(args.endDate).format(dateFormatter)
        // An airport chosen in CarFilter wins over the pickup location passed in args.
        val locationView = CarFilter.airportItemView?.name ?: args.pickupLocation?.name

        binding?.cityTextView?.text = locationView
        binding?.dateTextView?.text = "$startDateView - $endDateView"

        // --- Navigation on Click ---
        binding?.cityCardView?.setOnClickListener {
            // Without a delivery location, the area list is opened under the result key
            // "KEY_PICKUP_LOCATION", which the first observer below listens for. Otherwise the map
            // is opened for the delivery address.
            if (args.deliveryLocation == null) {
                findNavController().navigate(
                    R.id.areasFragment,
                    AreasFragmentArgs("KEY_PICKUP_LOCATION", getString(R.string.areas_title_choose_location)).toBundle()
                )
            } else {
                findNavController().navigate(
                    R.id.changeLocationMapFragment,
                    ChangeLocationMapFragmentArgs(args.deliveryLocation!!, null, true).toBundle()
                )
            }
        }

        binding?.dateCardView?.setOnClickListener {
            // A picked Calendar is turned into a local ISO string in the device time zone, so the
            // picker reopens on the last choice rather than on the original args.
            val startDate = selectedStartDate?.time?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.toString() ?: args.startDate
            val endDate = selectedEndDate?.time?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.toString() ?: args.endDate
            val singleDate = args.isSingleDate
            findNavController().navigate(
                R.id.selectDateTimeFragment,
                SelectDateTimeFragmentArgs(startDate, endDate, singleDate).toBundle()
            )
        }

        // --- Confirm Button Action ---
        binding?.confirmButton?.setOnClickListener {
            // Pass data back using the Fragment Result API
            setFragmentResult(
                KEY_CARS_LIST_FILTERS,
                bundleOf(
                    "selected_location" to selectedLocation,
                    "selected_delivery_location" to selectedDeliveryLocation,
                    "selected_start_date" to selectedStartDate,
                    "selected_end_date" to selectedEndDate
                )
            )
            // The result is set before dismissing, so the listener gets it when this dialog
            // leaves.
            dismiss()
        }

        // --- Handle Results from Previous Navigation Steps ---
        // Observe changes from pickup/dropoff location selection
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<BaseLocationView>("KEY_PICKUP_LOCATION")
            ?.observe(viewLifecycleOwner) { result ->
                selectedLocation = result
                binding?.cityTextView?.text = result.name
            }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>("KEY_SELECTED_LOCATION")
            ?.observe(viewLifecycleOwner) { result ->
                selectedLocation = result
                // A delivery address counts as both the location and the delivery location. A
                // pickup area sets only selectedLocation.
                selectedDeliveryLocation = result
                binding?.cityTextView?.text = result?.name
            }

        // Observe changes from date/time selection
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Calendar, Calendar>>("KEY_PAIR_START_AND_END_DATE")
            ?.observe(viewLifecycleOwner) { pairResult ->
                // Whole-month single-date ranges keep their length by shifting the end date
                val duration = abs(Duration.between(DateTimeFilter.endDate, DateTimeFilter.startDate).toDays())
                if ((duration % 30 == 0L) && args.isSingleDate) {
                    selectedStartDate = pairResult.first
                    // apply() changes a copy of the received Calendar. For example, a 60-day span
                    // moves the picked end 60 days later.
                    selectedEndDate = (pairResult.second.clone() as Calendar).apply { add(Calendar.DATE, duration.toInt()) }
                } else {
                    selectedStartDate = pairResult.first
                    selectedEndDate = pairResult.second
                }
                val startText = selectedStartDate?.let {
                    // Calendar.MONTH counts from 0, hence the +1. Seconds are dropped because the
                    // formatter does not show them.
                    LocalDateTime.of(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DATE], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]).format(dateFormatter)
                }
                val endText = selectedEndDate?.let {
                    LocalDateTime.of(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DATE], it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]).format(dateFormatter)
                }
                binding?.dateTextView?.text = "$startText - $endText"
            }
    }

    companion object {
        /**
         * Callers register their fragment result listener under this key to receive the bundle
         * built in the confirm handler.
         */
        const val KEY_CARS_LIST_FILTERS = "cars_list_filters"
    }
}
