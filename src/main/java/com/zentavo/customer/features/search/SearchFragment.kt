/*
 * Drives a car-search screen with a Google map of branch price markers above a bottom sheet that
 * hosts one of three tab child fragments (daily, monthly, delivery). SearchViewModel LiveData feed
 * the screen: branches and the user location redraw every marker, pickupLocation moves the camera,
 * and carOnMapList fills the card slider shown after a marker tap. Results from other screens
 * arrive through this back stack entry's savedStateHandle and are forwarded to the view model, and
 * navigation goes out to the car list, car details, filters and areas screens. The map arrives
 * asynchronously, so every map action goes through gMap, which waits until onMapReady has stored
 * the map. Marker selection is kept in two lists: a tapped marker is hidden behind a new marker
 * drawn with the selected icon, and undoing the selection swaps them back.
 */
package com.zentavo.customer.features.search

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.GoogleMapsUtils
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.isNull
import com.calridex.base.utils.restartApp
import com.calridex.uikit.view.ErrorSnackBarView
import com.zentavo.customer.MainActivity
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentSearchBinding
import com.zentavo.customer.features.car.module.domain.BranchMap
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.search.module.view.CarMapView
import com.zentavo.customer.utils.DateTimeUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Each access looks the view up again through requireView(), so reading these properties before
 * onCreateView or after the view is destroyed throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.carOnMapRecyclerView: com.github.islamkhsh.CardSliderViewPager get() = requireView().findViewById(R.id.carOnMapRecyclerView)
private val androidx.fragment.app.Fragment.filterButtonTextView: android.widget.TextView get() = requireView().findViewById(R.id.filterButtonTextView)
private val androidx.fragment.app.Fragment.maskMapView: android.view.View get() = requireView().findViewById(R.id.maskMapView)

class SearchFragment : BaseFragment<SearchViewModel>(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    override fun getScreenName(): String = "search"

    // Supplies tabPosition and navigationToPickupScreen, which are copied into the view model
    // once, in onCreate.
    private val args by navArgs<SearchFragmentArgs>()

    // Assigned in setBottomSheetState during setupViews; collapseBottomSheet, onMarkerClick and
    // the other bottom-sheet helpers need it assigned first.
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var binding: FragmentSearchBinding

    // Google maps
    private var googleMap: GoogleMap? = null
    // Created in onViewCreated before getMapAsync, so it is ready before any marker is drawn.
    private lateinit var iconGenerator: GoogleMapsUtils.IconGenerator
    // Markers drawn on the map: unselected branch markers, the user icon, and the selected-icon
    // marker of the current selection. refreshBranchesMarkers clears it together with the map.
    private val markers = mutableListOf<Marker>()
    // Holds the marker object the user tapped, which stays on the map next to the selected-icon
    // copy held in markers. Only index 0 is read.
    private val markersSelected = mutableListOf<Marker>()

    // Registered as a field initializer, so it exists before the fragment is created, as the
    // Activity Result API requires. The location is fetched only when every requested permission
    // is granted; on denial the in-flight flag is reset so the button can ask again. A cancelled
    // request returns an empty map, and all() on an empty map is true.
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.values.all { value -> value }) {
            viewModel.getUserCurrentLocation()
        } else {
            viewModel.isUserCurrentLocationFinished = true
        }
    }

    // Copies the navigation arguments into the view model so they survive view recreation. Then
    // registers for results sent under RESULT_REQUEST_KEY: when OPEN_CAR_LIST_KEY is true, the
    // delivery location is stored before leaving for the car list.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.currentTabPosition = args.tabPosition
        viewModel.navigationToPickupScreen = args.navigationToPickupScreen
        setFragmentResultListener(RESULT_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == RESULT_REQUEST_KEY) {
                if (bundle.getBoolean(OPEN_CAR_LIST_KEY)) {
                    viewModel.onDeliveryLocationChanged(bundle.getParcelable(DELIVERY_LOCATION_KEY))
                    navigateToCarListScreen()
                }
            }
        }
    }

    private fun getUserCurrentLocation() {
        // isUserCurrentLocationFinished acts as an in-flight flag. While a permission request is
        // pending it is false, so extra taps on the location button are ignored.
        if (!viewModel.isUserCurrentLocationFinished)
            return

        viewModel.isUserCurrentLocationFinished = false
        activityResultLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // DateTimeFilter.rentType is a one-shot, app-wide override of the starting tab. It is
        // cleared after use so it applies only once. An unknown value leaves the tab unchanged but
        // is still cleared.
        DateTimeFilter.rentType?.let {
            when (it) {
                "daily" -> viewModel.currentTabPosition = TAB_DAILY_POSITION
                "monthly" -> viewModel.currentTabPosition = TAB_MONTHLY_POSITION
                "delivery" -> viewModel.currentTabPosition = TAB_DELIVERY_POSITION
            }
            DateTimeFilter.rentType = null
        }
        viewModel.getCurrentRentalsCount()
        // Get the SupportMapFragment and request notification when the map is ready to be used.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        iconGenerator = GoogleMapsUtils.IconGenerator(requireActivity())
        // The fragment can outlive its view on the back stack. Resetting the field makes gMap wait
        // for the new map view instead of using the map of a destroyed view.
        googleMap = null
        mapFragment.getMapAsync(this)
        setupViews()
        // Views, listeners and observers are set up before the view model starts, so its first
        // emissions are observed.
        viewModel.start()

        if (viewModel.navigationToPickupScreen) {
            // The flag is cleared before navigating, so returning to this screen does not open the
            // areas screen again.
            viewModel.navigationToPickupScreen = false
            if (isDestinationFound(R.id.searchFragment)) {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToAreasFragment(
                        "KEY_PICKUP_LOCATION",
                        getString(R.string.areas_title_choose_location)
                    )
                )
            }
        }
    }

    // Any position other than daily or monthly opens the delivery tab; for example, a tabPosition
    // argument of 5 ends up as TAB_DELIVERY_POSITION. This runs before the tab listener is added,
    // so selecting the tab here does not expand the sheet or refresh the markers.
    private fun setupTabLayout() {
        val selectedTabPosition = viewModel.currentTabPosition
        when (selectedTabPosition) {
            TAB_DAILY_POSITION -> navigateToDailyTabFragment()
            TAB_MONTHLY_POSITION -> navigateToMonthlyTabFragment()
            else -> navigateToDeliveryTabFragment()
        }
    }

    // The commit is asynchronous, so the new child fragment is attached on a later frame.
    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.contentFrameLayout, fragment)
            .commit()
    }

    // The bottom padding keeps the map's own logo and controls clear of the bottom sheet. Storing
    // the map here releases every action that gMap has queued.
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setPadding(0, 0, 0, getGoogleIconMapMarginBottom())
        this.googleMap = googleMap
        setMapStyle()
        googleMap.setOnMapClickListener {
            collapseBottomSheet()
        }
        googleMap.setOnMarkerClickListener(this)
    }

    // A tap on the map closes an expanded sheet and restores its peek height. In any other state
    // it hides the car cards and clears the marker selection.
    private fun collapseBottomSheet() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setBottomSheetDefaultPeekHeight()
        } else {
            hideCarsOnMapViews()
        }
    }

    private fun setMapStyle() {
        // loadRawResourceStyle throws Resources.NotFoundException when the raw style is missing.
        // That error is caught, and the map keeps its default style.
        try {
            googleMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.style_json
                )
            )
        } catch (e: Resources.NotFoundException) {
            // Ignore
        }
    }

    // The slider adapter must exist before the carOnMapList observer casts it, and behavior is
    // assigned in setupListeners. The tab is chosen before addTabLayoutSelectedListeners, so the
    // initial select() does not reach the listener.
    private fun setupViews() {
        setupCarsonMapRecyclerView()
        setupTabLayout()
        setupListeners()
        setupObservers()
    }

    private fun setupCarsonMapRecyclerView() {
        carOnMapRecyclerView.setAdapter(
            CarMapCardSliderAdapter(viewModel)
        )
    }

    private fun setCarsMapsList(list: List<CarMapView>) {
        (carOnMapRecyclerView.adapter as CarMapCardSliderAdapter).setCarsOnMapList(list)
        carOnMapRecyclerView?.visibility = View.VISIBLE
    }

    // getDimension returns pixels as a float, and toInt() truncates the fraction.
    private fun getDefaultBottomSheetPeekHeight(): Int {
        return resources.getDimension(R.dimen.default_peek_height).toInt()
    }

    private fun getGoogleIconMapMarginBottom(): Int {
        return resources.getDimension(R.dimen.google_icon_map_margin_bottom).toInt()
    }

    private fun setupObservers() {
        viewModel.apply {
            // savedStateHandle LiveData holds the last result a destination left on this entry and
            // hands it to each new observer. Results are therefore delivered again every time the
            // view is recreated, unless the key is removed, as navigateToCarListScreen does.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<Int>>(
                "result-key-car_filers_action"
            )?.observe(viewLifecycleOwner) {
                viewModel.onCarFiltersChanged(it)
            }

            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
                "result-key-car_filers_selected_city-action"
            )?.observe(viewLifecycleOwner) {
                viewModel.updateCurrentLocation(it)
            }

            showErrorDateTimeView.observe(viewLifecycleOwner) {
                showErrorSnackBarView(it)
            }

            // moveToUserCurrentLocation is set by the location button, so the camera zooms to
            // level 15 only for the first update after that tap. Every update redraws the markers
            // so the user icon follows the new position. A null emission fails at it!!.
            userCurrentLocation.observe(viewLifecycleOwner) {
                if (moveToUserCurrentLocation) {
                    moveToUserCurrentLocation = false
                    gMap { map ->
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(LatLng(it!!.lat, it.lng), 15f)
                        )
                    }
                }
                refreshBranchesMarkers()
            }

            // Every pickup change zooms out to level 10 around the new pickup point.
            pickupLocation.observe(viewLifecycleOwner) {
                gMap { map ->
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it!!.lat, it.lng), 10f
                        )
                    )
                }
            }

            branches.observe(viewLifecycleOwner) {
                refreshBranchesMarkers(it)
            }

            // Only the delivery tab gates the submit button on validity; the daily and monthly
            // tabs keep it enabled.
            isDeliveryDataValid.observe(viewLifecycleOwner) { isValid ->
                binding.submitButton.isEnabled =
                    if (isTabDeliverySelected) isValid else true
            }

            // Runs before the KEY_PICKUP_LOCATION observer is attached, so a stale pickup result
            // can be removed before it is delivered again.
            handleNavigationResultBaseLocationViewCachedData()
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<BaseLocationView>(
                "KEY_PICKUP_LOCATION"
            )?.observe(viewLifecycleOwner) {
                // The delivery location is dropped whenever the returned pickup differs from the
                // current one by id, even on the emission that only flips isAirportItemChanged.
                if (it.id != pickupLocation.value?.id) {
                    viewModel.deliveryLocation.value = null
                }
                // While isAirportItemChanged is false, an emission only sets it to true and is not
                // applied. Later emissions update the current location.
                if (!isAirportItemChanged) {
                    isAirportItemChanged = true
                } else {
                    viewModel.updateCurrentLocation(it)
                }
            }

            // Values under this key must be an AirportItemView or an ApplicationLocationView; any
            // other BaseLocationView fails the cast.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<BaseLocationView>(
                "KEY_RETURN_LOCATION"
            )?.observe(viewLifecycleOwner) {
                // An airport is returned to at its city, as a pickup airport's city is the pickup.
                returnLocation.value = (it as? AirportItemView)?.cityItemView?.toApplicationLocationView() ?: it as ApplicationLocationView
            }

            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<Calendar, Calendar>>(
                "KEY_PAIR_START_AND_END_DATE"
            )
                ?.observe(viewLifecycleOwner) {
                    val startDate =
                        DateTimeUtils.convertCalendarToLocalDateTime(it.first)
                    val endDate =
                        DateTimeUtils.convertCalendarToLocalDateTime(it.second)
                    // Dates are applied to the tab the TabLayout shows. That tab matches
                    // viewModel.currentTabPosition because each navigateTo*TabFragment selects it.
                    updateDates(startDate, endDate, binding.tabLayout.selectedTabPosition)
                }

            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
                "KEY_SELECTED_LOCATION"
            )?.observe(viewLifecycleOwner) {
                // Guarded against null because removing the key can leave the LiveData holding
                // null.
                if (it != null) onDeliveryLocationChanged(it)
            }

            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
                "KEY_SELECTED_CITY"
            )?.observe(viewLifecycleOwner) {
                if (it != null) {
                    updateCurrentLocation(it)
                }
            }

            carOnMapList.observe(viewLifecycleOwner) {
                setCarsMapsList(it)
            }

            // A delivery location is passed only on the delivery tab. The unlimited flag and the
            // extra services come from the app-wide CarFilter, and a null isUnlimited means false.
            navigationToCarDetailsScreen.observe(viewLifecycleOwner) {
                if (isDestinationFound(R.id.searchFragment)) {
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToNavigationCarDetails(
                            id = it.id,
                            deliveryLocation = if (viewModel.isTabDeliverySelected) {
                                viewModel.deliveryLocation.value
                            } else {
                                null
                            },
                            rentType = viewModel.getRentType(),
                            deliveryServiceEnabled = viewModel.isTabDeliverySelected,
                            isUnlimited = CarFilter.isUnlimited ?: false,
                            extraServiceIds = CarFilter.extraServicesIds?.toTypedArray()
                        )
                    )
                }
            }

            navigateToDeliveryTab.observe(viewLifecycleOwner) {
                navigateToDeliveryTabFragment()
            }

            // Each option list goes over as an array, or as null when the view model has not
            // loaded it yet.
            navigateToCarFiltersScreen.observe(viewLifecycleOwner) {
                if (isDestinationFound(R.id.searchFragment)) {
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToCarsFilterBottomSheetFragment(
                            vehicleTypeList = viewModel.vehicleTypeList.value?.toTypedArray(),
                            makeTypeList = viewModel.makeTypeList.value?.toTypedArray(),
                            transmissionTypeList = viewModel.transmissionTypeList.value
                                ?.toTypedArray(),
                            insuranceTypeList = viewModel.insuranceTypeList.value
                                ?.toTypedArray(),
                            modelTypeList = viewModel.modelTypeList.value?.toTypedArray(),
                            yearsList = viewModel.yearsList.value?.toTypedArray(),
                            additionalServiceList = viewModel.additionalServiceList.value
                                ?.toTypedArray()
                        )
                    )
                }
            }

            notifyFilterIcon.observe(viewLifecycleOwner) {
                val drawable = if (it) {
                    CarFilter.getFilterSelectedDrawable(requireContext())
                } else {
                    CarFilter.getFilterUnselectedDrawable(requireContext())
                }
                // The drawable goes in the start slot, so it follows the layout direction.
                filterButtonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable, null, null, null
                )
            }

            viewModel.notifyRentalBadgeVisibility.observe(viewLifecycleOwner) {
                (activity as MainActivity?)?.handleRentalBadgeVisibility(it)
            }
        }
    }

    // When CarFilter holds no airport item, the cached pickup result is removed so it is not
    // applied again. Otherwise the view model is told to discard the pending airport update.
    private fun handleNavigationResultBaseLocationViewCachedData() {
        if (CarFilter.airportItemView.isNull()) {
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<BaseLocationView>(
                "KEY_PICKUP_LOCATION"
            )
        } else
            viewModel.discardUpdatingAirportItem()
    }

    private fun showErrorSnackBarView(errorSnackBarView: ErrorSnackBarView?) {
        // The snackbar's action restarts the whole app.
        if (errorSnackBarView.isNull()) return
        ViewUtils.showErrorSnackBarView(
            binding.container,
            errorSnackBarView!!
        ) {
            restartApp()
        }
    }

    // Reads the user location when gMap actually runs, which may be after retries, so the value
    // must still be non-null then. The user icon goes into markers, so a map refresh clears it
    // too.
    private fun addMapUserIcon() {
        gMap {
            val location = viewModel.userCurrentLocation.value!!
            markers.add(
                it.addMarker(
                    iconGenerator.getUserLocationIcon(
                        requireContext(),
                        location.lat,
                        location.lng
                    )
                )!!
            )
        }
    }

    // The default argument is read when the call is made, not when the coroutine resumes.
    // launchWhenResumed holds the redraw until the fragment is resumed. The order is: show the
    // loader, wipe the map and the list, redraw each branch unselected, add the user icon, restore
    // the previous selection, then keep the loader for one second. A branch with a null coordinate
    // throws at the !! calls.
    private fun refreshBranchesMarkers(branches: List<BranchMap>? = viewModel.branches.value) {
        lifecycleScope.launchWhenResumed {
            viewModel.loading.value = Loading(LoadingStatus.Show.FullScreenCancelable)
            markers.clear()
            googleMap?.clear()
            branches?.forEach {
                addCarMapMarker(
                    false,
                    getCarPrice(it),
                    it.lat!!,
                    it.lng!!
                )
            }
            if (viewModel.userCurrentLocation.value != null) addMapUserIcon()
            updatePreviousSelectedMarker()
            delay(1000)
            viewModel.loading.value = Loading(LoadingStatus.Dismiss.All)
        }
    }

    // Re-applies the selection after a redraw. The stale marker object in markersSelected is
    // already off the map and only supplies the position. The fresh unselected marker at that
    // position leaves the list, and a selected-icon marker is added. Because addSelectedMarker
    // appends the same object again, removeAt(0) leaves one entry, for example [old] → [old, old]
    // → [old]. If no branch matches the position, nothing is appended and the list ends up empty.
    private fun updatePreviousSelectedMarker() {
        if (markersSelected.isNotEmpty()) {
            markers.removeIf { it.position == markersSelected[0].position }
            addSelectedMarker(markersSelected[0])
            markersSelected.removeAt(0)
        }
    }

    // Drawing is deferred through gMap, so the new marker joins markers only once the map exists.
    private fun addCarMapMarker(
        isMapMarkerSelected: Boolean,
        carPrice: String,
        branchLat: Double,
        branchLng: Double
    ) {
        gMap {
            val markerOptions = MarkerOptions().position(LatLng(branchLat, branchLng))
            val iconBitmap = if (isMapMarkerSelected) {
                iconGenerator.makeSelectedIcon(carPrice)
            } else {
                iconGenerator.makeUnselectedIcon(carPrice)
            }
            markers.add(
                it.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap)))!!
            )
        }
    }

    // The monthly tab shows the monthly price; the daily and delivery tabs both show the daily
    // price. The text is parsed and rounded, so "149.6" becomes 150 and shows as "150". A null or
    // non-numeric price gives a null Int, and its toString() yields "null".
    private fun getCarPrice(branchMap: BranchMap): String {
        return when (viewModel.currentTabPosition) {
            TAB_MONTHLY_POSITION -> branchMap.cheapestCarMonthlyPrice
            else -> branchMap.cheapestCarDailyPrice
        }?.toDoubleOrNull()?.roundToInt().toString()
    }

    private fun setupListeners() {
        // setBottomSheetState assigns behavior, which the mask listener reads.
        addTabLayoutSelectedListeners()
        setBottomSheetState()
        binding.filterButtonTextView.setOnClickListener {
            viewModel.onFilterIconClicked()
        }

        binding.menuButtonTextView.setOnClickListener {
            navigateToCarListScreen()
        }

        binding.maskMapView.setOnClickListener {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
                collapseBottomSheet()
        }

        // Clears the selection and sets the one-shot flag, so the next userCurrentLocation
        // emission moves the camera.
        binding.currentLocationCollapsedImageView.setOnClickListener {
            hideCarsOnMapViews()
            viewModel.moveToUserCurrentLocation = true
            getUserCurrentLocation()
        }

        binding.submitButton.setOnClickListener {
            navigateToCarListScreen()
        }
    }

    // Emptying carOnMapList makes setBottomSheetState expand the sheet when the user returns.
    // Removing the location, date and filter results stops them from being delivered again when
    // this view is recreated. KEY_PICKUP_LOCATION is kept here.
    private fun navigateToCarListScreen() {
        if (isDestinationFound(R.id.searchFragment)) {
            viewModel.carOnMapList.value?.clear()
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<ApplicationLocationView>(
                "KEY_SELECTED_LOCATION"
            )
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<Calendar, Calendar>>(
                "KEY_PAIR_START_AND_END_DATE"
            )
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<List<Int>>(
                "result-key-car_filers_action"
            )
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToCarsListFragment(
                    pickUpLocation = viewModel.pickupLocation.value,
                    returnLocation = viewModel.returnLocation.value,
                    rentType = viewModel.getRentType()
                )
            )
        }
    }

    private fun addTabLayoutSelectedListeners() {
        binding.apply {
            // The position is read from the TabLayout, not from the tab argument. When
            // navigateTo*TabFragment calls select() on the tab that is already selected, TabLayout
            // reports a reselection, and onTabReselected does nothing, so there is no loop.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tabLayout.selectedTabPosition) {
                        TAB_DAILY_POSITION -> navigateToDailyTabFragment()
                        TAB_MONTHLY_POSITION -> navigateToMonthlyTabFragment()
                        else -> navigateToDeliveryTabFragment()
                    }
                    expandBottomSheet()
                    notifyBranchesMarkers()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    // The map mask is shown right away rather than waiting for onSlide.
    internal fun expandBottomSheet() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        hideCarsOnMapViews()
        maskMapView.isVisible = true
    }

    // Switching to daily stores the delivery location and leaves delivery mode, so the submit
    // button is enabled regardless of delivery validity.
    internal fun navigateToDailyTabFragment() {
        viewModel.currentTabPosition = TAB_DAILY_POSITION
        viewModel.setStartEndDatesTime()
        viewModel.saveDeliveryLocation()
        binding.tabLayout.getTabAt(viewModel.currentTabPosition)?.select()
        viewModel.isTabDeliverySelected = false
        replaceFragment(DailyTabFragment())
        binding.submitButton.isEnabled = true
    }

    // Called after every tab change, since marker prices depend on the tab (see getCarPrice).
    internal fun notifyBranchesMarkers() {
        viewModel.notifyBranchesMarkers()
    }

    internal fun navigateToMonthlyTabFragment() {
        viewModel.currentTabPosition = TAB_MONTHLY_POSITION
        viewModel.setStartEndDatesTime()
        viewModel.saveDeliveryLocation()
        binding.tabLayout.getTabAt(viewModel.currentTabPosition)?.select()
        viewModel.isTabDeliverySelected = false
        replaceFragment(MonthlyTabFragment())
        binding.submitButton.isEnabled = true
    }

    // Unlike the daily and monthly tabs, this does not call saveDeliveryLocation. A missing
    // validity value counts as invalid.
    fun navigateToDeliveryTabFragment() {
        viewModel.currentTabPosition = TAB_DELIVERY_POSITION
        viewModel.setStartEndDatesTime()
        binding.tabLayout.getTabAt(viewModel.currentTabPosition)?.select()
        viewModel.isTabDeliverySelected = true
        replaceFragment(DeliveryTabFragment())
        binding.submitButton.isEnabled = viewModel.isDeliveryDataValid.value == true
    }

    // When cards from an earlier marker tap still exist, the sheet starts collapsed with the
    // slider invisible. Assigning the list to itself bumps the LiveData version, so observers
    // receive it again. With no cards, the sheet opens expanded.
    private fun setBottomSheetState() {
        behavior = BottomSheetBehavior.from(binding.bottomSheetLinearLayout)
        if (viewModel.carOnMapList.value?.isNotEmpty() == true) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            carOnMapRecyclerView.visibility = View.INVISIBLE
            viewModel.carOnMapList.value = viewModel.carOnMapList.value
        } else {
            expandBottomSheet()
        }
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed shows the collapsed-state location button and hides the expanded one;
                // every other state swaps them. Both paths clear the selection.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideCarsOnMapViews()
                    view?.findViewById<AppCompatImageView>(R.id.currentLocationCollapsedImageView)?.visibility =
                        View.VISIBLE
                    view?.findViewById<AppCompatImageView>(R.id.currentLocationImageView)?.visibility =
                        View.INVISIBLE
                } else {
                    hideCarsOnMapViews()
                    view?.findViewById<AppCompatImageView>(R.id.currentLocationImageView)?.visibility =
                        View.VISIBLE
                    view?.findViewById<AppCompatImageView>(R.id.currentLocationCollapsedImageView)?.visibility =
                        View.GONE
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // The offset runs from 0 when collapsed to 1 when expanded, and goes negative
                // toward hidden. toInt() truncates, so only exactly 1.0 forces expanded, while
                // 0.99 falls through. Exactly 0 forces collapsed. Otherwise the mask is visible
                // from 0.2 upward; for example, 0.5 shows the mask with alpha 0.5. Negative
                // offsets hide it.
                when {
                    slideOffset.toInt() == 1 -> {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    slideOffset == 0f -> {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    slideOffset >= OFFSET_MASK_MAP_VISIBLE -> {
                        view?.findViewById<View>(R.id.maskMapView)?.isVisible = true
                    }
                    else -> {
                        view?.findViewById<View>(R.id.maskMapView)?.isVisible = false
                    }
                }
                view?.findViewById<View>(R.id.maskMapView)?.alpha = slideOffset
            }
        })
    }

    // Restores the peek height from resources after collapsing.
    private fun setBottomSheetDefaultPeekHeight() {
        behavior.peekHeight = getDefaultBottomSheetPeekHeight()
        hideCarsOnMapViews()
    }

    // Every path that hides the car cards also drops the current marker selection.
    private fun hideCarsOnMapViews() {
        carOnMapRecyclerView?.visibility = View.GONE
        removeMarkerSelectedPreviousOne()
    }

    // Runs the action once the map is ready, retrying every 500 ms until then
    private fun gMap(map: (googleMap: GoogleMap) -> Unit) {
        // The field is copied into a local so the null check smart-casts. Retries run in the view
        // lifecycle scope, so actions still waiting for the map are dropped when the view is
        // destroyed.
        val googleMap = googleMap
        if (googleMap == null) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                delay(500)
                gMap(map)
            }
        } else {
            map.invoke(googleMap)
        }
    }

    // Returning false keeps the map's default marker-click behaviour. While the view model reports
    // invalid input, the tap shows an error and re-expands the sheet instead of selecting. Tapping
    // the original marker of the current selection changes nothing.
    override fun onMarkerClick(marker: Marker): Boolean {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        if (viewModel.isInvalidUserInput()) {
            showError(
                AppResult.Error(
                    ApplicationException(
                        ErrorType.Network.InvalidInput,
                        getString(R.string.car_on_map_delivery_service_error)
                    )
                )
            )
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            if (markersSelected.contains(marker)) {
                return false
            } else {
                removeMarkerSelectedPreviousOne()
                selectMarkerMap(marker)
            }
        }
        return false
    }

    // Finds the selected-icon marker by position and removes it from both the map and the list.
    // Only when one was found does it redraw an unselected marker, remove the originally tapped
    // marker and clear the selection. If none was found, markersSelected keeps its entry.
    private fun removeMarkerSelectedPreviousOne() {
        if (markersSelected.isNotEmpty()) {
            if (markers.removeIf { marker ->
                    (marker.position == markersSelected[0].position).also { if (it) marker.remove() }
                }) {
                addMarkerToList(markersSelected[0])
                markersSelected[0].remove()
                markersSelected.clear()
            }
        }
    }

    // The tapped marker leaves markers but stays on the map; it is removed from the map when the
    // selection is undone. The slider stays invisible until the carOnMapList observer shows the
    // cards.
    private fun selectMarkerMap(selectedMarker: Marker) {
        markers.remove(selectedMarker)
        addSelectedMarker(selectedMarker)
        carOnMapRecyclerView.setVisibility(View.INVISIBLE)
        viewModel.onUserClickOnBranchMarker(selectedMarker.position)
    }

    private fun addSelectedMarker(selectedMarker: Marker) {
        // The selection is recorded and zoomed to only when a branch matches the marker's
        // position.
        if (addMarkerToList(selectedMarker, isMapMarkerSelected = true)) {
            markersSelected.add(selectedMarker)
            zoomToSelectedMarker(selectedMarker)
        }
    }

    // newLatLng keeps the current zoom and only recentres the camera.
    private fun zoomToSelectedMarker(selectedMarker: Marker) {
        gMap {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                it.animateCamera(CameraUpdateFactory.newLatLng(selectedMarker.position))
            }
        }
    }

    // Matches a branch by exact Double equality between its coordinates and the marker's position,
    // then draws a new marker with the chosen icon. Returns false when no branch matches, and then
    // nothing is drawn.
    private fun addMarkerToList(
        marker: Marker?, isMapMarkerSelected: Boolean = false
    ): Boolean {
        val branchMap = viewModel.branches.value?.find {
            it.lat == marker?.position?.latitude &&
            it.lng == marker?.position?.longitude
        }
        return if (branchMap != null) {
            addCarMapMarker(
                isMapMarkerSelected = isMapMarkerSelected,
                carPrice = getCarPrice(branchMap),
                branchLat = branchMap.lat!!,
                branchLng = branchMap.lng!!
            )
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Keys shared with whichever screen sends the fragment result read in onCreate.
         */
        const val OPEN_CAR_LIST_KEY = "OPEN_CAR_LIST_KEY"
        const val DELIVERY_LOCATION_KEY = "DELIVERY_LOCATION_KEY"
        const val RESULT_REQUEST_KEY = "RESULT_REQUEST_KEY"

        /**
         * Tab indexes in tabLayout, used with getTabAt and compared against selectedTabPosition.
         */
        const val TAB_DAILY_POSITION = 0
        const val TAB_MONTHLY_POSITION = 1
        const val TAB_DELIVERY_POSITION = 2

        /**
         * The smallest slide offset at which onSlide shows the map mask.
         */
        const val OFFSET_MASK_MAP_VISIBLE = 0.2F
    }
}
