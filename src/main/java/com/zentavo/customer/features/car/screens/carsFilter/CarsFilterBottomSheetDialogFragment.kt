/*
 * Shows the car filter choices as a full-height bottom sheet that cannot be dragged, and hands the
 * user's choices back to the previous navigation destination. onViewCreated wires the click
 * listeners, the five horizontal lists and the observers, then starts the view model with the
 * lists passed in as navigation arguments. LiveData from the view model fills the adapters and
 * shows or hides the make, model and additional-services labels. Choosing a make, model or
 * additional services opens another sheet, and its result comes back through this entry's
 * savedStateHandle and is forwarded to the view model. Show results writes the pickup location and
 * the selected filter IDs to the previous entry; the back key writes only the location.
 */
package com.zentavo.customer.features.car.screens.carsFilter

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.widget.HorizontalSpacesItemDecoration
import com.calridex.uikit.utils.setupFullHeight
import com.calridex.uikit.utils.dpToPx
import com.zentavo.customer.R
import com.zentavo.customer.databinding.BottomSheetFragmentCarsFilterBinding
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toExtraServiceItemView
import com.zentavo.customer.features.car.module.Mapper.toCarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each of these properties looks the view up through requireView() on every read, so reading one
 * before onCreateView returns or after the view is destroyed throws IllegalStateException. They
 * extend every Fragment but are private to this file.
 */
private val androidx.fragment.app.Fragment.additionalServicesValueTextView: android.widget.TextView get() = requireView().findViewById(R.id.additionalServicesValueTextView)
private val androidx.fragment.app.Fragment.dailyPriceRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.dailyPriceRecyclerView)
private val androidx.fragment.app.Fragment.insurancesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.insurancesRecyclerView)
private val androidx.fragment.app.Fragment.makeValueTextView: android.widget.TextView get() = requireView().findViewById(R.id.makeValueTextView)
private val androidx.fragment.app.Fragment.modelValueTextView: android.widget.TextView get() = requireView().findViewById(R.id.modelValueTextView)
private val androidx.fragment.app.Fragment.transmissionTypesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.transmissionTypesRecyclerView)
private val androidx.fragment.app.Fragment.vehicleTypesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.vehicleTypesRecyclerView)
private val androidx.fragment.app.Fragment.yearsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.yearsRecyclerView)

class CarsFilterBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<CarsFilterViewModel>() {

    // Read lazily from the fragment's arguments. The first read is in onViewCreated, where the
    // lists are passed to viewModel.start.
    private val args by navArgs<CarsFilterBottomSheetDialogFragmentArgs>()

    // Assigned in onCreateView. Any click handler or setup step that reads it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var binding: BottomSheetFragmentCarsFilterBinding

    // A tapped vehicle type is matched by id against the view model's current list, and that
    // entry's isSelected is set in place; no new LiveData value is posted. If the list is null or
    // no id matches, the tap changes nothing. The transmission, insurance and year adapters below
    // follow the same rule against their own lists.
    private val carVehicleTypesAdapter = CarFilterItemAdapter {
        viewModel.vehicleTypeList.value?.find { markableItem ->
            markableItem.data.id == it.id
        }?.isSelected = true
    }

    private val carTransmissionTypesAdapter = CarFilterItemAdapter {
        viewModel.transmissionTypeList.value?.find { markableItem ->
            markableItem.data.id == it.id
        }?.isSelected = true
    }

    private val carInsurancesAdapter = CarFilterItemAdapter {
        viewModel.insuranceTypeList.value?.find { markableItem ->
            markableItem.data.id == it.id
        }?.isSelected = true
    }

    // Unlike the other lists, a daily price tap is handed to onDailyPriceChanged instead of
    // flagging an entry directly.
    private val carDailyPriceAdapter = CarFilterItemAdapter {
        viewModel.onDailyPriceChanged(it)
    }

    private val yearsTypesAdapter = CarFilterItemAdapter {
        viewModel.yearsList.value?.find { markableItem ->
            markableItem.data.id == it.id
        }?.isSelected = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding= BottomSheetFragmentCarsFilterBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener {
            this.dismiss()
        }
        binding.clearAllTextView.setOnClickListener {
            viewModel.clearAllClicked()
        }
        // Both results go to the previous back stack entry. If there is none, the ?. chain skips
        // both writes, but the sheet is still dismissed.
        binding.showResultButton.setOnClickListener {
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(RESULT_KEY_CARS_FILTER_SELECTED_CITY, viewModel.pickupLocation.value)
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set(
                    RESULT_KEY_CAR_FILTERS_ACTION,
                    viewModel.getSelectedCarFiltersIds()
                )
            this.dismiss()
        }
        // Every listener, adapter and observer is in place before start receives the argument
        // lists.
        setupBackButtonListener()
        setMakeTypesContainerListener()
        setModelTypesContainerListener()
        setAdditionalServicesContainerListener()
        setUpVehicleTypeRecyclerView()
        setUpTransmissionTypeRecyclerView()
        setUpInsurancesTypeRecyclerView()
        setUpYearsRecyclerView()
        setUpDailyPriceRecyclerView()
        setObservers()
        viewModel.start(
            vehicleTypeArray = args.vehicleTypeList,
            makeTypeList = args.makeTypeList,
            transmissionTypeList = args.transmissionTypeList,
            insuranceTypeList = args.insuranceTypeList,
            modelTypeList = args.modelTypeList,
            yearsList = args.yearsList ,
            additionalServiceList = args.additionalServiceList
        )
    }

    private fun setupBackButtonListener() {
        // Without focus in touch mode the root would not receive key events, and the BACK handler
        // below would never run.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Only ACTION_UP of BACK is handled and consumed, so one press navigates once; the
        // matching ACTION_DOWN and every other key return false and pass on.
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(RESULT_KEY_CARS_FILTER_SELECTED_CITY, viewModel.pickupLocation.value)

                // This path reports the pickup location only, so filter choices are not written to
                // the previous entry when leaving by the back key.
                findNavController().navigateUp()

                return@setOnKeyListener true
            }
            false
        }
    }

    // The fixed screen name returned to the base class.
    override fun getScreenName(): String = "cars_filters_list"

    private fun setAdditionalServicesContainerListener() {
        binding.additionalServicesContainer.setOnClickListener {
            // Navigation happens only when isDestinationFound returns true for this sheet's id.
            // The current additional services are mapped to an ExtraServiceItemView array, and the
            // array is null when the list is null.
            if (isDestinationFound(R.id.carsFilterBottomSheetFragment)) findNavController()
                .navigate(
                    CarsFilterBottomSheetDialogFragmentDirections
                        .actionCarsFilterBottomSheetFragmentToAdditionalServicesBottomSheetFragment(
                            viewModel.additionalServiceList.value?.map {
                                it.toExtraServiceItemView()
                            }?.toTypedArray()
                        )
                )
        }
    }

    private fun setUpDailyPriceRecyclerView() {
        dailyPriceRecyclerView.addItemDecoration(
            getHorizontalSpacesItemDecoration()
        )
        dailyPriceRecyclerView.adapter = carDailyPriceAdapter
    }

    private fun setUpInsurancesTypeRecyclerView() {
        insurancesRecyclerView.addItemDecoration(
            getHorizontalSpacesItemDecoration()
        )
        insurancesRecyclerView.adapter = carInsurancesAdapter
    }

    private fun setUpYearsRecyclerView() {
        yearsRecyclerView.addItemDecoration(
            getHorizontalSpacesItemDecoration()
        )
        yearsRecyclerView.adapter = yearsTypesAdapter
    }

    private fun setMakeTypesContainerListener() {
        binding.makeTypesContainer.setOnClickListener {
            // 1 = car makes list
            handleNavigationToCarTypesScreen(
                screenTypeItemList =
                1
            )
        }
    }

    // screenTypeItemList: 1 = car makes list, 2 = car models list
    private fun handleNavigationToCarTypesScreen(screenTypeItemList: Int) {
        // The makes list (1) may always open. The models list (2) opens only once a make is
        // chosen. For example, tapping models with no make skips navigation and reaches the else
        // branch, which posts getModelIsEmptyError to viewModel.error. That branch runs whenever
        // navigation did not happen and no make is set.
        if (isDestinationFound(R.id.carsFilterBottomSheetFragment)
            && (
                    screenTypeItemList == 1
                            || viewModel.carMakeTypeItemView.value != null
                    )
        ) findNavController()
            .navigate(
                CarsFilterBottomSheetDialogFragmentDirections
                    .actionCarsFilterBottomSheetFragmentToSearchTypesBottomSheetDialogFragment(
                        when (screenTypeItemList) {
                            1 -> viewModel.makeTypeList.value?.toTypedArray()
                            else -> {
                                // Because the guard above ensures a make exists for type 2, the
                                // unfiltered branch runs only when that make's id is null. With
                                // make id 7, only models whose makeId is 7 are mapped and sent.
                                if (viewModel.carMakeTypeItemView.value?.id != null)
                                    viewModel.modelTypeList.value?.filter {
                                        it.makeId == viewModel.carMakeTypeItemView
                                            .value?.id
                                    }
                                        ?.map { carFilterModelItemView ->
                                            carFilterModelItemView.toCarFilterItemView()
                                        }?.toTypedArray()
                                else viewModel.modelTypeList.value?.map { carFilterModelItemView ->
                                    carFilterModelItemView.toCarFilterItemView()
                                }?.toTypedArray()
                            }
                        },
                        screenTypeItemList
                    )
            )
        else if (viewModel.carMakeTypeItemView.value == null) viewModel.error.value =
            viewModel.getModelIsEmptyError()
    }

    private fun setModelTypesContainerListener() {
        binding.modelTypesContainer.setOnClickListener {
            // 2 = car models list
            handleNavigationToCarTypesScreen(2)
        }
    }

    private fun setUpTransmissionTypeRecyclerView() {
        transmissionTypesRecyclerView.addItemDecoration(
            getHorizontalSpacesItemDecoration()
        )
        transmissionTypesRecyclerView.adapter = carTransmissionTypesAdapter
    }

    // Observers use viewLifecycleOwner, so they stop with the view rather than with the fragment.
    private fun setObservers() {
        with(viewModel)
        {
            vehicleTypeList.observe(viewLifecycleOwner) {
                carVehicleTypesAdapter.submitList(it)
            }
            // A null value hides the label, and any string is shown as given.
            additionalServiceValues.observe(viewLifecycleOwner) {
                if (it == null)
                    additionalServicesValueTextView.visibility = View.GONE
                else {
                    additionalServicesValueTextView.text = it
                    additionalServicesValueTextView.visibility = View.VISIBLE
                }
            }

            transmissionTypeList.observe(viewLifecycleOwner) {
                carTransmissionTypesAdapter.submitList(it)
            }

            insuranceTypeList.observe(viewLifecycleOwner) {
                carInsurancesAdapter.submitList(it)
            }

            dailyPriceList.observe(viewLifecycleOwner) {
                carDailyPriceAdapter.submitList(it)
            }

            yearsList.observe(viewLifecycleOwner) {
                yearsTypesAdapter.submitList(it)
            }

            // A null make hides its label. Otherwise showMakeType makes it visible with the title;
            // the model observer below works the same way.
            carMakeTypeItemView.observe(viewLifecycleOwner) { typeItem ->
                if (typeItem == null)
                    makeValueTextView.visibility = View.GONE
                else showMakeType(typeItem)
            }

            carModelTypeItemView.observe(viewLifecycleOwner) { typeItem ->
                if (typeItem == null)
                    modelValueTextView.visibility = View.GONE
                else showModelType(typeItem)
            }

            // The emitted value is ignored. Each emission resets all five lists to their defaults,
            // scrolls each one back to the start, and hides both make and model labels.
            selectingDefaultCarFilterLists.observe(viewLifecycleOwner)
            {
                selectDefaultVehicleType()
                selectDefaultTransmissionType()
                selectDefaultInsuranceType()
                selectDefaultDailyPrice()
                selectDefaultYear()
                makeValueTextView.visibility = View.GONE
                modelValueTextView.visibility = View.GONE
            }

            // The list is read by fixed index: 0 vehicle type, 1 transmission, 2 years, 3
            // insurance, 4 daily price. It must hold at least five entries or it throws
            // IndexOutOfBoundsException, and a null entry leaves that list's scroll unchanged.
            scrollingToSelectedPositions.observe(viewLifecycleOwner)
            {
                scrollVehicleTypeToPosition(it[0])
                scrollTransmissionTypesToPosition(it[1])
                scrollYearsToPosition(it[2])
                scrollInsuranceToPosition(it[3])
                scrollDailyPriceToPosition(it[4])
            }
        }

        // Results stored on this entry's savedStateHandle under this key update the view model and
        // also set the label directly, without waiting for carMakeTypeItemView to emit.
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<CarFilterItemView>(
                "result-key-car_make_type_action"
            )
            ?.observe(
                viewLifecycleOwner
            ) { result ->
                viewModel.onCarMakeTypeChanged(result)
                showMakeType(result)
            }

        findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<CarFilterItemView>(
                "result-key-car_model_type_action"
            )
            ?.observe(
                viewLifecycleOwner
            ) { result ->
                viewModel.onCarModelTypeChanged(result)
                showModelType(result)
            }

        // A null result is ignored, so an empty write under this key leaves the current additional
        // services untouched.
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<List<Int?>?>(
                "result-key-additional-service-action"
            )
            ?.observe(
                viewLifecycleOwner
            ) { result ->
                if (result != null)
                    viewModel.onAdditionalServicesChanged(result)
            }

        // The selected-city result is forwarded only when non-null, and it is later read back as
        // pickupLocation when results are returned.
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView?>(
                "result-key-additional-service-selected-city-action"
            )
            ?.observe(
                viewLifecycleOwner
            ) { result ->
                if (result != null)
                    viewModel.onCurrentCityChanged(result)
            }

    }

    private fun selectDefaultDailyPrice() {
        // Daily price is reset with clearAllSelectedItems instead of selectDefaultItem, then
        // scrolled to the start like the other lists.
        carDailyPriceAdapter.clearAllSelectedItems()
        scrollDailyPriceToPosition()
    }

    // The default of 0 scrolls to the first item, and null skips the scroll. This is how null
    // positions from scrollingToSelectedPositions leave a list where it is.
    private fun scrollDailyPriceToPosition(position: Int? = 0) {
        position?.let { dailyPriceRecyclerView.scrollToPosition(it) }
    }

    private fun selectDefaultTransmissionType() {
        carTransmissionTypesAdapter.selectDefaultItem()
        scrollTransmissionTypesToPosition()
    }

    private fun scrollTransmissionTypesToPosition(position: Int? = 0) {
        position?.let { transmissionTypesRecyclerView.scrollToPosition(it) }
    }

    private fun selectDefaultInsuranceType() {
        carInsurancesAdapter.selectDefaultItem()
        scrollInsuranceToPosition()
    }

    private fun scrollInsuranceToPosition(position: Int? = 0) {
        position?.let { insurancesRecyclerView.scrollToPosition(it) }
    }

    private fun selectDefaultYear() {
        yearsTypesAdapter.selectDefaultItem()
        scrollYearsToPosition()
    }

    private fun scrollYearsToPosition(position: Int? = 0) {
        position?.let { yearsRecyclerView.scrollToPosition(it) }
    }

    private fun selectDefaultVehicleType() {
        carVehicleTypesAdapter.selectDefaultItem()
        scrollVehicleTypeToPosition()
    }

    private fun scrollVehicleTypeToPosition(position: Int? = 0) {
        position?.let { vehicleTypesRecyclerView.scrollToPosition(it) }
    }

    // Used both by the carMakeTypeItemView observer and by the savedStateHandle result, so the
    // label shows whichever of them reports last.
    private fun showMakeType(carItemView: CarFilterItemView) {
        makeValueTextView.visibility = View.VISIBLE
        makeValueTextView.text = carItemView.title
    }

    private fun showModelType(carItemView: CarFilterItemView) {
        modelValueTextView.visibility = View.VISIBLE
        modelValueTextView.text = carItemView.title
    }

    private fun setUpVehicleTypeRecyclerView() {
        vehicleTypesRecyclerView.addItemDecoration(
            getHorizontalSpacesItemDecoration()
        )
        vehicleTypesRecyclerView.adapter = carVehicleTypesAdapter
    }

    // A new decoration is built for each call, so every RecyclerView gets its own instance. Each
    // item gets a start space of 16 dp converted to pixels and truncated by toInt, with no end
    // space or in-between space.
    private fun getHorizontalSpacesItemDecoration() =
        HorizontalSpacesItemDecoration(
            startSpace = dpToPx(16).toInt(),
            endSpace = 0,
            space = 0)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog.apply {
            // The show listener runs only after the dialog is shown, when the sheet can be sized
            // to the activity's full height.
            setOnShowListener {
                // The cast assumes the base class creates a BottomSheetDialog; any other dialog
                // type throws ClassCastException here.
                val bottomSheetDialog = it as BottomSheetDialog
                bottomSheetDialog.setupFullHeight(
                    requireActivity()
                )
                val behavior = bottomSheetDialog.behavior
                // With dragging off, the sheet cannot be swiped down, so it closes through the
                // close icon, show results, the back key, or other dialog dismissal.
                behavior.isDraggable = false
            }
        }
    }

    // These keys name the values this sheet writes to the previous entry's savedStateHandle, and
    // that destination reads them back with the same strings.
    companion object {
        const val RESULT_KEY_CARS_FILTER_SELECTED_CITY =
            "result-key-car_filers_selected_city-action"
        const val RESULT_KEY_CAR_FILTERS_ACTION = "result-key-car_filers_action"
    }
}
