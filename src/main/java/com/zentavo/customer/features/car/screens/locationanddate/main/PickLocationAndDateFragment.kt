/*
 * Shows a bottom sheet where the user picks pickup and return locations and dates for a car
 * search, starting from the values passed in the navigation argument. The view model holds each
 * selection as LiveData, and observers copy those values into the text views. Locations chosen on
 * the areas screen come back through this entry's saved state handle, under the same key that was
 * passed when navigating there. Submitting builds a CarSearchLocationsAndDatesView from the view
 * model, stores it under "result" on the previous back stack entry, and navigates up.
 */
package com.zentavo.customer.features.car.screens.locationanddate.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.toFormattedDate
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.CarSearchLocationsAndDatesView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward

/**
 * Each access looks the view up again through requireView, so these properties throw if used
 * before the view exists or after it is destroyed.
 */
private val androidx.fragment.app.Fragment.pickupLocationTextView: android.widget.TextView get() = requireView().findViewById(R.id.pickupLocationTextView)
private val androidx.fragment.app.Fragment.pickupDateTextView: android.widget.TextView get() = requireView().findViewById(R.id.pickupDateTextView)
private val androidx.fragment.app.Fragment.returnToSameCityCheckBox: com.google.android.material.checkbox.MaterialCheckBox get() = requireView().findViewById(R.id.returnToSameCityCheckBox)
private val androidx.fragment.app.Fragment.returnLocationGroup: android.widget.LinearLayout get() = requireView().findViewById(R.id.returnLocationGroup)
private val androidx.fragment.app.Fragment.returnLocationTextView: android.widget.TextView get() = requireView().findViewById(R.id.returnLocationTextView)
private val androidx.fragment.app.Fragment.returnDateTextView: android.widget.TextView get() = requireView().findViewById(R.id.returnDateTextView)
private val androidx.fragment.app.Fragment.submitButton: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.submitButton)

class PickLocationAndDateFragment :
    BaseBottomSheetDialogFragment<PickLocationAndDateViewModel>() {

    private val args by navArgs<PickLocationAndDateFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pick_location_and_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        setupObservers()

        setupListeners()

        viewModel.start(args.data)

        // The box is checked when there is no return location id or it equals the pickup id. For
        // example, pickup id 5 with return id null gives checked. It is set after setupListeners
        // so that a change from the layout's initial state runs the listener, which hides the
        // return group and sets isSameCity; the listener does not run if the state is unchanged.
        returnToSameCityCheckBox.isChecked =
            args.data.returnLocation.id == null || args.data.pickupLocation.id == args.data.returnLocation.id
    }

    private fun setupObservers() {
        // A null location shows as empty text.
        viewModel.pickupLocation.observe(viewLifecycleOwner) {
            pickupLocationTextView.text = it?.name
        }

        viewModel.returnLocation.observe(viewLifecycleOwner) {
            returnLocationTextView.text = it?.name
        }

        viewModel.startDate.observe(viewLifecycleOwner) {
            pickupDateTextView.text = it.toFormattedDate()
        }

        viewModel.endDate.observe(viewLifecycleOwner) {
            returnDateTextView.text = it.toFormattedDate()
        }

        // Locations picked on the areas screen come back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
            KEY_PICKUP_LOCATION
        )?.observe(viewLifecycleOwner) {
            // Writing the value also triggers the pickupLocation observer above, which refreshes
            // the text view.
            viewModel.pickupLocation.value = it
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
            KEY_RETURN_LOCATION
        )?.observe(viewLifecycleOwner) {
            viewModel.returnLocation.value = it
        }
    }

    private fun setupListeners() {
        // The key tells the areas screen which saved-state key to write its choice under, and it
        // matches the getLiveData observers in setupObservers.
        pickupLocationTextView.setOnClickListener {
            findNavController().navigate(
                PickLocationAndDateFragmentDirections.actionPickLocationAndDateFragmentToAreasFragment(
                    KEY_PICKUP_LOCATION,
                    getString(R.string.areas_title_choose_location)
                )
            )
        }

        returnLocationTextView.setOnClickListener {
            findNavController().navigate(
                PickLocationAndDateFragmentDirections.actionPickLocationAndDateFragmentToAreasFragment(
                    KEY_RETURN_LOCATION,
                    getString(R.string.areas_title_choose_location)
                )
            )
        }

        // When the return is in the same city, the return location row is hidden, because the
        // submit handler reuses the pickup location instead.
        returnToSameCityCheckBox.setOnCheckedChangeListener { _, isChecked ->
            returnLocationGroup.isVisible = !isChecked
            viewModel.isSameCity.value = isChecked
        }

        submitButton.setOnClickListener {
            // Every !! throws if that value was never set. When isSameCity is true, the pickup
            // location is also sent as the return location, even if the user picked a different
            // return location before checking the box.
            val data = CarSearchLocationsAndDatesView(
                pickupLocation = viewModel.pickupLocation.value!!,
                returnLocation = if (viewModel.isSameCity.value!!) viewModel.pickupLocation.value!! else viewModel.returnLocation.value!!,
                pickupDate = viewModel.startDate.value!!.toFormattedDate(),
                returnDate = viewModel.endDate.value!!.toFormattedDate()
            )

            // If there is no previous entry, nothing is stored, but navigateUp still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "result", data
            )

            findNavController().navigateUp()
        }
    }

    private fun getCalendarConstraints(startDate: Long?): CalendarConstraints {
        val minDate = startDate ?: return CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.now())
            .build()

        return CalendarConstraints.Builder()
            .setValidator(DateValidatorPointForward.from(minDate))
            .build()
    }

    override fun getScreenName(): String = "pickup_location_and_date"

    companion object {
        /**
         * Each key is used both as the argument sent to the areas screen and as the saved state
         * handle key read back here.
         */
        private const val KEY_PICKUP_LOCATION = "KEY_PICKUP_LOCATION"
        private const val KEY_RETURN_LOCATION = "KEY_RETURN_LOCATION"
    }
}
