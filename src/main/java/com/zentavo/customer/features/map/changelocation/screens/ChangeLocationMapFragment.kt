/*
 * Shows a full-screen map where the user picks a location by panning the camera under a fixed
 * center pin. Camera-idle events send the camera target to the view model. The view model's
 * LiveData streams then drive the address text, the pin tint, the confirm button, the city row and
 * camera moves. All map work goes through gMap, which waits until getMapAsync has stored the map.
 * Results go back through the previous back stack entry's savedStateHandle under the companion
 * keys, and results posted to this entry's savedStateHandle are forwarded to the view model.
 */
package com.zentavo.customer.features.map.changelocation.screens

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.calridex.base.platform.BaseDialogFragment
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.utils.GoogleMapsUtils
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentChangeLocationMapBinding
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.delay

class ChangeLocationMapFragment : BaseDialogFragment<ChangeLocationMapViewModel>() {
    companion object {
        /**
         * Keys for results written to the previous back stack entry; the receiving screen must
         * read these exact string values, which do not always match the constant names.
         */
        const val KEY_IGNORE_DELIVERY_LOCATION = "key-ignore-delivery-location"
        const val KEY_SELECTED_LOCATION = "KEY_SELECTED_LOCATION"
        const val KEY_SELECTED_CITY = "KEY_SELECTED_CITY"
        const val KEY_OPEN_CARS_LIST = "KEY_OPEN_CAR_LIST"
    }

    override fun isFullScreenDialog(): Boolean = true
    override fun getScreenName(): String = "change_location_map"

    /**
     * Set in onCreateView, whose return uses !!; setupBackButtonListener does nothing if it is
     * null.
     */
    private var binding: FragmentChangeLocationMapBinding? = null
    /**
     * Stays null until the getMapAsync callback runs; gMap keeps polling this field until it is
     * set.
     */
    private var map: GoogleMap? = null
    /**
     * Holds the markers added by notifyBranchesMarkers so they can be removed before the next
     * redraw.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    /**
     * Initialized in onViewCreated before the observers are attached, because
     * notifyBranchesMarkers uses it.
     */
    private lateinit var iconGenerator: GoogleMapsUtils.IconGenerator
    private val args: ChangeLocationMapFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeLocationMapBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iconGenerator = GoogleMapsUtils.IconGenerator(requireActivity())
        // Runs after the view exists, since handleListeners and handleObservables both call
        // requireView.
        handleListeners()
        handleObservables()
        val f = childFragmentManager.findFragmentById(R.id.map)
        (f as SupportMapFragment?)?.getMapAsync {
            map = it
            // Map padding shifts the map's logo and controls up by the dimension in pixels, and
            // also moves the point treated as the camera center.
            map?.setPadding(0, 0, 0, getBottomGoogleIcon())
            map?.setOnCameraIdleListener {
                // The first idle event only reports the starting camera position, so it is
                // skipped; every later idle, such as after the user pans, becomes the selected
                // location.
                if (viewModel.firstTimeLoadMap) {
                    viewModel.firstTimeLoadMap = false
                } else {
                    viewModel.updateSelectedLocation(
                        map?.cameraPosition?.target?.latitude ?: 0.0,
                        map?.cameraPosition?.target?.longitude ?: 0.0,
                    )
                }
            }
        }
        // The view model may publish data before the map is ready; the observers cope with this by
        // routing map work through gMap.
        viewModel.start(
            args.locationToRestrict,
            args.branchId,
            args.rentType,
            args.isChangeCityEnabled,
        )
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, which the
     * activity result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { map ->
            val permissionGranted = !map.values.contains(false)
            if (permissionGranted) {
                viewModel.getUserCurrentLocation()
            } else {
                // Clears the in-progress flag so the next tap on the location button can ask
                // again.
                viewModel.isUserCurrentLocationFinished = true
            }
        }

    private fun getUserCurrentLocation() {
        // The flag blocks overlapping permission requests; here it is set to false, and the denial
        // branch above sets it back to true.
        if (!viewModel.isUserCurrentLocationFinished) return
        viewModel.isUserCurrentLocationFinished = false
        activityResultLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
        )
    }

    private fun getBottomGoogleIcon() = resources.getDimension(R.dimen.google_map_padding_bottom).toInt()

    private fun handleObservables() {
        // A local copy for the anonymous observers below to capture.
        val viewModel = viewModel
        // If there is no current back stack entry, none of the three result keys is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            // This key string must match the one passed to the areas screen in
            // navigateToAreaScreen.
            it.getLiveData<BaseLocationView>("KEY_PICKUP_LOCATION").observe(
                viewLifecycleOwner,
                object : Observer<BaseLocationView> {
                    override fun onChanged(value: BaseLocationView) {
                        viewModel.onCityLocationChanged(value)
                    }
                },
            )
            // Fires on any posted value, including null or false.
            it.getLiveData<Boolean>("result-key-cancel-action").observe(
                viewLifecycleOwner,
                object : Observer<Boolean?> {
                    override fun onChanged(value: Boolean?) {
                        viewModel.onPickCarFromBranchClicked()
                    }
                },
            )
            it.getLiveData<Boolean>("result-key-open-car-list-action").observe(
                viewLifecycleOwner,
                object : Observer<Boolean?> {
                    override fun onChanged(value: Boolean?) {
                        viewModel.onOpenCarListClicked()
                    }
                },
            )
        }

        // A null value is treated as invalid, so the pin turns red.
        viewModel.isLocationValid.observe(viewLifecycleOwner) { isValid ->
            requireView().findViewById<AppCompatImageView>(R.id.centerImageView).imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isValid == true) R.color.primary_green else R.color.primary_red,
                    ),
                )
        }

        viewModel.notifyConfirmButtonState.observe(viewLifecycleOwner) { valid ->
            requireView().findViewById<MaterialButton>(R.id.confirmNewLocationButton).apply {
                isEnabled = valid
            }
        }

        viewModel.selectedLocation.observe(viewLifecycleOwner) { location ->
            requireView().findViewById<TextView>(R.id.currentAddressTextView).text = if (location == null) "" else {
                gMap { gMap ->
                    if (location.lat == gMap.cameraPosition.target.latitude && location.lng == gMap.cameraPosition.target.longitude) {
                        // camera is already focused on this location
                        return@gMap
                    }
                    // The camera jumps to a selected location only once, at zoom 15; later changes
                    // come from the user panning, so moving the camera again would fight the
                    // gesture.
                    if (viewModel.firstTimeCameraMoveToLocation) {
                        viewModel.firstTimeCameraMoveToLocation = false
                        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lng), 15f))
                    }
                }
                // An airport name, when present, is shown instead of the street address.
                viewModel.airportItemView?.name ?: location.address
            }
        }

        // Drawing waits in gMap until the map exists.
        viewModel.showUserCurrentLocation.observe(viewLifecycleOwner) { location ->
            gMap { map -> notifyBranchesMarkers(location) }
        }
        viewModel.navigateToPreviousScreenEvent.observe(viewLifecycleOwner) {
            navigateToPreviousScreen()
        }
        viewModel.navigateToWarningScreenEvent.observe(viewLifecycleOwner) {
            navigateToWarningScreen()
        }
        viewModel.navigateBackToDiscardDeliveryOption.observe(viewLifecycleOwner) {
            // The dialog is dismissed and the flag is then written to the previous entry, which
            // reads it as a result.
            dismiss()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_IGNORE_DELIVERY_LOCATION, true)
        }
        viewModel.navigateToCarList.observe(viewLifecycleOwner) {
            dismiss()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_OPEN_CARS_LIST, true)
        }
        // An animated move ends in a camera-idle event, which reports the new target as the
        // selected location once the first idle has passed.
        viewModel.movingToUserCurrentLocation.observe(viewLifecycleOwner) { latLng ->
            gMap {
                it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLng.lat, latLng.lng), 15f))
            }
        }
        // The city header, value and divider are always shown or hidden together.
        viewModel.isChangeCityEnabled.observe(viewLifecycleOwner) { isCityEnabled ->
            requireView().findViewById<TextView>(R.id.cityHeaderTextView).apply {
                visibility = if (isCityEnabled) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.cityTextView).apply {
                visibility = if (isCityEnabled) View.VISIBLE else View.GONE
            }
            requireView().findViewById<View>(R.id.cityDivider).apply {
                visibility = if (isCityEnabled) View.VISIBLE else View.GONE
            }
        }
        viewModel.pickupLocation.observe(viewLifecycleOwner) { location ->
            requireView().findViewById<TextView>(R.id.cityTextView).apply {
                text = location?.name
            }
        }
    }

    /**
     * Removes the tracked markers, then clears everything else on the map, and draws only the
     * user's position.
     */
    fun notifyBranchesMarkers(userCurrentLocation: ApplicationLocationView) {
        for (marker in markers) {
            marker.remove()
        }
        map?.clear()

        gMap {
            // Asserts that addMarker returned a marker.
            markers.add(
                it.addMarker(
                    iconGenerator.getUserLocationIcon(
                        requireContext(),
                        userCurrentLocation.lat,
                        userCurrentLocation.lng,
                    ),
                )!!,
            )
        }
    }

    // Runs the block once the map is ready, retrying every 500 ms until then
    private fun gMap(map: (GoogleMap) -> Unit) {
        // The retry coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed. For example, if the map becomes ready at 1200 ms, checks run at 0, 500 and
        // 1000 ms and the block runs at about 1500 ms.
        if (this@ChangeLocationMapFragment.map == null) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                delay(500)
                gMap(map)
            }
        } else {
            map(this@ChangeLocationMapFragment.map!!)
        }
    }

    /**
     * Writes both the city and the selected location for the previous screen before leaving.
     */
    private fun navigateToPreviousScreen() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            KEY_SELECTED_CITY,
            viewModel.cityPickupLocation.value,
        )
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            KEY_SELECTED_LOCATION,
            viewModel.selectedLocation.value,
        )
        findNavController().navigateUp()
    }

    private fun navigateToWarningScreen() {
        // Navigates only when isDestinationFound accepts this fragment's destination id.
        if (isDestinationFound(R.id.changeLocationMapFragment)) {
            findNavController().navigate(
                ChangeLocationMapFragmentDirections.actionChangeLocationMapFragmentToDeliveryWarningFragment(
                    viewModel.selectedLocation.value,
                    viewModel.rentType,
                ),
            )
        }
    }

    private fun handleListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            navigate(BaseNavigationDestination.Fragments.Back)
        }
        requireView().findViewById<TextView>(R.id.cityTextView).setOnClickListener {
            navigateToAreaScreen()
        }
        requireView().findViewById<MaterialButton>(R.id.confirmNewLocationButton).setOnClickListener {
            viewModel.onConfirmButtonClicked()
        }
        requireView().findViewById<AppCompatImageView>(R.id.currentLocationImageView).setOnClickListener {
            getUserCurrentLocation()
        }
        setupBackButtonListener()
    }

    /**
     * The root must be focusable and focused, or key events never reach this listener.
     */
    private fun setupBackButtonListener() {
        binding?.root?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Only the key-up of Back is handled and consumed. Unlike navigateToPreviousScreen, it
            // returns only the city and not the selected location.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Handle back press: navigate back with pickup location
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        KEY_SELECTED_CITY,
                        viewModel.cityPickupLocation.value,
                    )
                    findNavController().navigateUp()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun navigateToAreaScreen() {
        if (isDestinationFound(R.id.changeLocationMapFragment)) {
            // The key passed here is the one the areas screen's result comes back under, observed
            // in handleObservables.
            findNavController().navigate(
                ChangeLocationMapFragmentDirections.actionChangeLocationMapFragmentToAreasFragment(
                    "KEY_PICKUP_LOCATION",
                    getString(R.string.areas_title_choose_location),
                ),
            )
        }
    }
}
