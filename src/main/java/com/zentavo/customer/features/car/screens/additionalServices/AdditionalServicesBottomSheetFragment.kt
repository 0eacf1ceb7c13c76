/*
 * Shows a full-height, non-draggable bottom sheet of extra services, passed in as navigation
 * arguments and handed to the view model through start. Row taps go to the view model, whose
 * extraServiceList, pickupLocation and deliveryLocation drive the list, the results and the map
 * navigation. Location and city values written to this sheet's own back stack entry are passed on
 * to the view model. On apply, the pickup location and the selected service ids are written to the
 * previous back stack entry under the two result keys before the sheet closes; back writes only
 * the location.
 */
package com.zentavo.customer.features.car.screens.additionalServices

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.R
import com.zentavo.customer.databinding.BottomSheetFragmentAdditionalServicesBinding
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.google.android.material.bottomsheet.BottomSheetDialog

class AdditionalServicesBottomSheetFragment :
    BaseBottomSheetDialogFragment<AdditionalServicesViewModel>() {

    private lateinit var binding: BottomSheetFragmentAdditionalServicesBinding
    private val args: AdditionalServicesBottomSheetFragmentArgs by navArgs()
    /**
     * The click lambda reaches viewModel only when a row is tapped, after the view exists.
     */
    private val additionalServicesAdapter = AdditionalServicesAdapter { selectedItem ->
        viewModel.onExtraServiceClicked(selectedItem)
    }

    /**
     * Keys under which the screen below this sheet receives its results.
     */
    companion object {
        const val RESULT_KEY_ADDITIONAL_SERVICE_ACTION = "result-key-additional-service-action"
        const val RESULT_KEY_ADDITIONAL_SERVICE_SELECTED_CITY =
            "result-key-additional-service-selected-city-action"
    }

    override fun getScreenName(): String = "additional_services"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = BottomSheetFragmentAdditionalServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener {
            this.dismiss()
        }
        // Both results go to the entry below this sheet; if there is none, the safe calls skip the
        // writes and the sheet still closes.
        binding.applyButton.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                RESULT_KEY_ADDITIONAL_SERVICE_SELECTED_CITY, viewModel.pickupLocation.value
            )
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                RESULT_KEY_ADDITIONAL_SERVICE_ACTION, viewModel.getSelectedServicesIds()
            )
            this.dismiss()
        }
        setupBackButtonListener()
        setUpAdditionalServiceRecyclerView()
        setObservers()
        // Called last, so the adapter and observers are already in place when the list arrives.
        viewModel.start(args.additionalServiceList)
    }

    private fun setupBackButtonListener() {
        binding.root.apply {
            // The root must be focusable and focused to receive key events at all.
            isFocusableInTouchMode = true
            requestFocus()
            // Acting only on ACTION_UP handles one press once, and returning true consumes it;
            // other keys return false and keep their default handling. Unlike apply, only the
            // location is returned and no service ids are written.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        RESULT_KEY_ADDITIONAL_SERVICE_SELECTED_CITY, viewModel.pickupLocation.value
                    )
                    findNavController().navigateUp()
                    true
                } else false
            }
        }
    }

    /**
     * Both streams read values stored on this sheet's own back stack entry; a null city is
     * ignored, while every delivery location is forwarded.
     */
    private fun setObservers() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
            "KEY_SELECTED_LOCATION"
        )?.observe(viewLifecycleOwner) { location ->
            viewModel.updateDeliveryLocation(location)
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView?>(
            "KEY_SELECTED_CITY"
        )?.observe(viewLifecycleOwner) { location ->
            location?.let {
                viewModel.onCurrentCityLocationChanged(it)
            }
        }

        viewModel.apply {
            extraServiceList.observe(viewLifecycleOwner) { servicesList ->
                additionalServicesAdapter.submitList(null)
                additionalServicesAdapter.submitList(servicesList)
            }
            navigationToChangeLocationMap.observe(viewLifecycleOwner) {
                // Navigation runs only when isDestinationFound accepts this sheet's id; the map
                // gets the current delivery location as locationToRestrict and may change the
                // city.
                if (isDestinationFound(R.id.additionalServicesBottomSheetFragment)) {
                    val action = AdditionalServicesBottomSheetFragmentDirections
                        .actionAdditionalServicesBottomSheetFragmentToChangeLocationMapFragment(
                            locationToRestrict = deliveryLocation.value,
                            isChangeCityEnabled = true
                        )
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun setUpAdditionalServiceRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.additionalServicesRecyclerView).apply {
            adapter = additionalServicesAdapter
        }
    }

    /**
     * Full height and disabled dragging are set in the show listener, so they apply each time the
     * dialog appears; with dragging off, the sheet closes through the close icon, apply or back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).let { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                (dialogInterface as BottomSheetDialog).setupFullHeight(requireActivity())
                dialogInterface.behavior.isDraggable = false
            }
            dialog
        }
}
