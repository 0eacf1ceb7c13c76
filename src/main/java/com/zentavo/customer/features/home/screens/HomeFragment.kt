/*
 * Runs the home screen: it inflates the layout, fills it from the view model's LiveData (greeting,
 * address, banners, service and vehicle lists, coupon, pending order, offline state) and turns
 * view-model events and clicks into navigation. Results from other screens come back two ways:
 * fragment results registered with setFragmentResultListener, and keys on the current back-stack
 * entry's savedStateHandle. Each savedStateHandle key is removed before it is observed. The
 * nullable binding lives only from onCreateView to onDestroyView, so all view access goes through
 * safe calls. Many navigations first check isDestinationFound(R.id.homeFragment), and several
 * clear KEY_PICKUP_LOCATION before leaving.
 */
package com.zentavo.customer.features.home.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.paging.PagingData
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.launchInAppReview
import com.calridex.base.utils.openCustomTab
import com.calridex.base.utils.widget.HorizontalSpacesItemDecoration
import com.calridex.uikit.utils.dpToPx
import com.zentavo.customer.R
import com.zentavo.customer.MainActivity
import com.zentavo.customer.databinding.FragmentHomeBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.carsListFilter.CarsListFilterDialogFragmentArgs
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.screens.adapters.BannerCardSliderAdapter
import com.zentavo.customer.features.home.screens.adapters.SearchByServicePagingDataAdapter
import com.zentavo.customer.features.home.screens.adapters.SpecialServicesPagingDataAdapter
import com.zentavo.customer.features.home.screens.adapters.VehiclePagingDataAdapter
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapFragmentArgs
import com.zentavo.customer.features.rentToOwn.ui.carsList.CarsListFragmentArgs
import com.zentavo.customer.utils.isRentToOwnFeatureEnabled
import com.squareup.picasso.Picasso
import java.time.temporal.ChronoUnit
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<HomeViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use is a safe call, so callbacks
     * that arrive while there is no view do nothing.
     */
    var binding: FragmentHomeBinding? = null
    var pressStartTime: Long = 0

    /**
     * The adapters are built on first access and belong to the fragment instance, so the same
     * adapter is reattached when the view is recreated.
     */
    private val bannerCardSliderAdapter by lazy(BannerCardSliderAdapterProvider(this))
    private val specialServicesPagingDataAdapter by lazy(SpecialServicesAdapterFactory(this))
    private val carVehiclePagingDataAdapter by lazy(VehiclePagingDataAdapterProvider(this))
    private val searchByServicePagingDataAdapter by lazy(SearchByServiceAdapterFactory(this))

    override fun onStart() {
        super.onStart()
        val resultRequestKey = RESULT_REQUEST_KEY
        // This is registered again on every start; a new listener for the same key replaces the
        // old one rather than adding a second.
        setFragmentResultListener(resultRequestKey, HomeResultListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The also block stores the same binding a second time, so the return below always sees a
        // non-null value.
        binding = FragmentHomeBinding.inflate(LayoutInflater.from(context), container, false).also {
            this@HomeFragment.binding = it
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared car filter state is reset each time the home view is created, including the
        // selected airport, so searches started from home begin clean.
        CarFilter.clearAllData()

        CarFilter.airportItemView = null

        // Runs in the fragment's lifecycleScope, so the start action is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(block = ViewModelStartAction(this))

        // Removing the key first drops any value left from an earlier visit, so the observer below
        // reacts only to a location set after this point.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView?>("KEY_PICKUP_LOCATION")
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<BaseLocationView?>(
            "KEY_PICKUP_LOCATION"
        )?.observe(viewLifecycleOwner) { data ->
            viewModel.updateCurrentLocation(data)
        }

        // The same remove-then-observe pattern applies to the airport picked in the airport
        // dialog.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView>("key-airport-item")
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AirportItemView>("key-airport-item")
            ?.observe(viewLifecycleOwner) {
                viewModel.onAirportSelected(it)
                // After the selection is passed on, navigation waits TIME_DELAY_FOR_NAVIGATION
                // (200 ms) and then opens the search screen on tab 0 with the pickup flag set.
                viewModel.viewModelScope.launch {
                    delay(TIME_DELAY_FOR_NAVIGATION)
                    navigateToSearchScreen(0, navigationToPickupScreen = true)
                }
            }

        setFragmentResultListener("result_navigate_to_rental_details", RentalDetailsResultListener(this))

        // The date-range result is applied first, and only then is the car-list navigation
        // launched, so the list opens with the new dates.
        setFragmentResultListener("cars_list_filters") { requestKey, bundle ->
            DateRangeResultListener(this)(requestKey, bundle)
            viewModel.viewModelScope.launch(block = NavigateToCarListAction(this))
        }

        // Cleared before observing so an old selected location cannot start a delivery-location
        // save again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<ApplicationLocationView?>(
            "KEY_SELECTED_LOCATION"
        )

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView?>(
            "KEY_SELECTED_LOCATION"
        )?.observe(viewLifecycleOwner) { data ->
            // The location is saved first, so navigateToCarList starts only after the save returns.
            data?.let { viewModel.viewModelScope.launch(block = SaveDeliveryLocationAction(this, it)) }
        }

        // Views and adapters are attached, then click listeners, and only then do the observers
        // start feeding them data.
        setupViews()
        setupClickListeners()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.userName.observe(viewLifecycleOwner) { name ->
            binding?.nameTextView?.text = name
        }

        viewModel.unseenNotificationsCount.observe(viewLifecycleOwner) { count ->
            binding?.unseenNotificationsCountTextView?.text = count.toString()
            // A null or zero count hides the badge, so the null text never shows.
            binding?.unseenNotificationsCountTextView?.isVisible =
                count != null && count > 0
        }

        viewModel.address.observe(viewLifecycleOwner) { address ->
            binding?.selectedCityTextView?.text = address
            binding?.locationHeaderView?.setActionText(address)
            // The click target is re-bound on every address emission; it opens the date and city
            // dialog (home has no tabs).
            binding?.locationHeaderView?.setOnActionClickListener {
                // The action only opens the dialog while isDestinationFound(R.id.homeFragment)
                // passes; otherwise the click is ignored.
                if (isDestinationFound(R.id.homeFragment)) {
                    navigateToSelectDateAndCity()
                }
            }
        }

        viewModel.mapUrl.observe(viewLifecycleOwner) { url ->
            url?.let { Picasso.get().load(it).into(binding?.homeMapImageView) }
        }

        viewModel.banners.observe(viewLifecycleOwner) { banners ->
            bannerCardSliderAdapter.setBanners(banners.toMutableList())
            binding?.bannersIndicators?.let {
                // One banner or none hides the indicators; with more, the count is capped, e.g. 12
                // banners show min(12, 8) = 8 indicators and 3 banners show 3.
                if (banners.size > 1) {
                    it.setIndicatorsToShow(min(banners.size, MAX_BANNER_INDICATORS))
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        // Each emission replaces the whole list with a fresh PagingData built from it, tied to the
        // view lifecycle so submission stops with the view.
        viewModel.specialServices.observe(viewLifecycleOwner) { specialServices ->
            specialServicesPagingDataAdapter.submitData(
                lifecycle = viewLifecycleOwner.lifecycle,
                pagingData = PagingData.from(specialServices)
            )
        }

        viewModel.vehicleTypes.observe(viewLifecycleOwner) { vehicleTypes ->
            carVehiclePagingDataAdapter.submitData(
                lifecycle = viewLifecycleOwner.lifecycle,
                pagingData = PagingData.from(vehicleTypes ?: emptyList())
            )
            // Header and list share one visibility: a null or empty list hides both.
            val visibility = if (!vehicleTypes.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding?.vehicleTypeHeader?.visibility = visibility
            binding?.vehicleTypeRecyclerView?.visibility = visibility
        }

        viewModel.specialExtraServices.observe(viewLifecycleOwner) { specialServices ->
            searchByServicePagingDataAdapter.submitData(
                lifecycle = viewLifecycleOwner.lifecycle,
                pagingData = PagingData.from(specialServices.toList())
            )
        }

        viewModel.notifyRentalBadgeVisibility.observe(viewLifecycleOwner) { visibility ->
            (activity as MainActivity?)?.handleRentalBadgeVisibility(visibility)
        }

        // Only an explicit true starts the in-app review; false and null do nothing.
        viewModel.canRateApplication.observe(viewLifecycleOwner) { isRatable ->
            if (isRatable == true) {
                requireActivity().launchInAppReview()
            }
        }

        viewModel.pendingPaymentOrder.observe(viewLifecycleOwner) { pendingOrder ->
            binding?.orderSnackbarLayout?.root?.isVisible = pendingOrder != null
            binding?.orderSnackbarLayout?.root?.setOnClickListener {
                // A null isRentToOwn makes the click do nothing. Otherwise home is kept on the
                // stack, the rentals list opens, and then the detail link, so back from the detail
                // returns to the list.
                pendingOrder?.isRentToOwn?.let { isRentToOwn ->
                    findNavController().popBackStack(R.id.homeFragment, false)
                    findNavController().navigate("zentavo://com.zentavo.customer/rentals".toUri())
                    if (isRentToOwn) {
                        findNavController().navigate("zentavo://com.zentavo.customer/rentToOwnRentals/${pendingOrder.rentalId}".toUri())
                    } else {
                        findNavController().navigate("zentavo://com.zentavo.customer/rentals/${pendingOrder.rentalId}".toUri())
                    }
                }
            }
            binding?.orderSnackbarLayout?.orderBookingNoTextView?.text =
                getString(R.string.to_confirm_your_booking, pendingOrder?.bookingNo)
        }

        viewModel.couponData.observe(viewLifecycleOwner) { couponDataView ->
            binding?.couponHeader?.visibility =
                if (couponDataView != null) View.VISIBLE else View.GONE
            binding?.couponView?.visibility =
                if (couponDataView != null) View.VISIBLE else View.GONE
            if (couponDataView != null) {
                binding?.couponView?.updateCouponDataView(couponDataView)
                binding?.couponView?.onApplyButtonClick(CouponApplyHandler(this))
                binding?.couponView?.onRemoveButtonClick(CouponRemoveHandler(this))
                binding?.couponView?.onViewCarListButtonClick {
                    navigateToCarList(showCouponFilter = true)
                }
                binding?.couponView?.onTermsClick {
                    navigateToCouponTermsScreen()
                }
            }
        }

        viewModel.showExtensionConfirmedDialog.observe(viewLifecycleOwner) {
            navigateToExtensionConfirmedScreen()
        }

        viewModel.navigateToInstantConfirmationScreen.observe(viewLifecycleOwner) {
            CarFilter.isInstantConfirmation = true
            navigateToCarList()
        }

        viewModel.navigateToCarsListWithDaily.observe(viewLifecycleOwner) {
            // DAYS.between is given the end date first, so the result is negative when the end is
            // later; the zero check is unaffected. Jan 1 to Jan 31 gives -30, -30 % 30 == 0, so
            // "monthly"; Jan 1 to Jan 11 gives -10, so "daily". Equal dates give 0 and also pick
            // "monthly".
            navigateToCarList(rentType = if (ChronoUnit.DAYS.between(DateTimeFilter.endDate, DateTimeFilter.startDate) % 30 == 0L) "monthly" else "daily")
        }

        viewModel.navigateToCarsListWithMonthly.observe(viewLifecycleOwner) {
            // The range is stretched to 360 days from the current start date before the monthly
            // list opens.
            DateTimeFilter.updateShareStartEndDates(
                DateTimeFilter.startDate,
                DateTimeFilter.startDate.plusDays(360),
                true
            )
            navigateToCarList(rentType = "monthly")
        }

        viewModel.navigateToCarsListWithDelivery.observe(viewLifecycleOwner) {
            // When the saved delivery location has the same id as the current application
            // location, the car list opens after a 200 ms delay; in every other case the location
            // map opens first.
            if (viewModel.deliveryLocation != null &&
                viewModel.deliveryLocation?.id == viewModel.applicationLocationView.value?.id
            ) {
                viewModel.viewModelScope.launch {
                    delay(TIME_DELAY_FOR_NAVIGATION)
                    navigateToCarList()
                }
            } else navigateToPickupDeliveryLocation()

        }

        viewModel.navigateToZentavoBusinessScreen.observe(viewLifecycleOwner) {
            activity?.openCustomTab(it.toUri())
        }

        viewModel.navigationToAirportScreen.observe(viewLifecycleOwner) {
            // Clearing KEY_PICKUP_LOCATION before opening the airport dialog keeps an old pickup
            // value from being delivered when home is shown again.
            if (isDestinationFound(R.id.homeFragment)) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView?>(
                    "KEY_PICKUP_LOCATION"
                )
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToAirportsDialogFragment(
                        it.toTypedArray()
                    )
                )
            }
        }

        viewModel.showNoInternetConnection.observe(viewLifecycleOwner) { showNoInternet ->
            showNoInternet?.let {
                binding?.viewNoInternetConnection?.root?.isVisible = showNoInternet
                binding?.bottomContainer?.isGone = showNoInternet
            }
        }

        viewModel.hasPreviousComplaints.observe(viewLifecycleOwner) {
            // True opens complaints; false or null opens the feedback bookings screen.
            if (it == true) findNavController().navigate(R.id.complaintsFragment)
            else findNavController().navigate(R.id.feedbackBookingsFragment)
        }
    }

    private fun setupClickListeners() {
        binding?.dateRangeAndCityCardView?.setOnClickListener {
            navigateToSelectDateAndCity()
        }

        binding?.homeMapImageView?.setOnClickListener {
            if (isDestinationFound(R.id.homeFragment)) {
                navigateToSearchScreen(0)
            }
        }

        binding?.zentavoBusinessContainer?.requestNowButton?.setOnClickListener {
            // The analytics event carries the current user's mobile number, or no value when there
            // is no current user.
            AppFirebaseAnalytics.logEvent("zentavo-business",
                Bundle().apply {
                    putString("mobile-number",viewModel.getCurrentUser()?.mobile)
                }
            )
            viewModel.onRequestNowButtonClicked()
        }

        binding?.registerNowContainer?.registerNowButton?.setOnClickListener {
            if (isDestinationFound(R.id.homeFragment)) {
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView?>(
                    "KEY_PICKUP_LOCATION"
                )
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToNavigationLogin(
                        goToDeepLink = "zentavo://com.zentavo.customer/home"
                    )
                )
            }
        }

        binding?.registerNowContainer?.dismissBannerRegisterNowImageView?.setOnClickListener {
            // Hiding the banner lasts only for this view; setupViews shows it again for a
            // logged-out user on the next view creation.
            binding?.registerNowContainer?.root?.hide()
        }

        binding?.rentToOwnLayout?.revealButton?.setOnClickListener {
            findNavController().navigate(
                R.id.rentToOwnCarsListFragment,
                CarsListFragmentArgs(viewModel.applicationLocationView.value).toBundle()
            )

        }

        binding?.notificationsIconImageView?.setOnClickListener {
            findNavController().navigate(R.id.notificationsFragment)
        }

        binding?.supportImageView?.setOnClickListener {
            findNavController().navigate(R.id.supportFragment)
        }

    }

    private fun setupViews() {
        // Login state decides, once per view creation, whether the register banner or the date,
        // notifications and support controls are shown.
        val isUserLoggedIn = viewModel.isUserLoggedIn()
        if (isUserLoggedIn) {
            binding?.registerNowContainer?.root?.isVisible = false
            binding?.dateRangeAndCityCardView?.isVisible = true
            binding?.notificationsIconImageView?.isVisible = true
            binding?.supportImageView?.isVisible = true
        } else {
            binding?.registerNowContainer?.root?.isVisible = true
            binding?.dateRangeAndCityCardView?.isVisible = false
            binding?.notificationsIconImageView?.isVisible = false
            binding?.supportImageView?.isVisible = false
        }

        binding?.rentToOwnLayout?.root?.isVisible = isRentToOwnFeatureEnabled()
        val startDate = DateTimeFilter.startDate.format(viewModel.dateFormatter)
        val endDate = DateTimeFilter.endDate.format(viewModel.dateFormatter)
        // Dates come from the shared DateTimeFilter, formatted with the view model's formatter,
        // e.g. "start - end".
        binding?.selectedDateRangeTextView?.text = "$startDate - $endDate"
        setupBannersRecyclerView()
        setupSpecialServicesRecyclerView()
        setupVehicleTypesRecyclerView()
        setupSearchByServiceRecyclerView()
    }

    private fun setupBannersRecyclerView() {
        binding?.homeBannersRecyclerView?.let {
            it.apply {
                setAdapter(bannerCardSliderAdapter)
                // Pauses auto sliding while the user drags the banners and restarts it once they
                // settle or are let go.
                registerOnPageChangeCallback(BannersPageChangeCallback(this@HomeFragment))
            }
        }
    }

    /**
     * True only when the previous state was 1 and the new state is 0. Every other transition
     * returns false.
     */
    fun isScrollBackward(state: Int) =
        viewModel.previousScrollState == 1 && state == 0

    fun stopBannerAnimation() {
        // Writing -1 also makes startBannerAnimation see a value other than AUTO_SLIDE_TIME, so it
        // restores it.
        binding?.homeBannersRecyclerView?.setAutoSlideTime(-1)
    }

    fun startBannerAnimation() {
        binding?.homeBannersRecyclerView?.let {
            // The slide time is written only when it differs, so calling this while sliding is
            // already on changes nothing.
            if (it.getAutoSlideTime() != AUTO_SLIDE_TIME) it.setAutoSlideTime(AUTO_SLIDE_TIME)
        }
    }

    private fun setupSpecialServicesRecyclerView() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With two columns, item 0 spans the full width and the rest sit two per row, e.g.
                // items 1 and 2 share the second row.
                override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
            }
        }
        binding?.specialServicesRecyclerView?.apply {
            layoutManager = gridLayoutManager
            adapter = specialServicesPagingDataAdapter
        }
    }

    private fun setupVehicleTypesRecyclerView() {
        binding?.vehicleTypeRecyclerView?.apply {
            adapter = carVehiclePagingDataAdapter
            // Each item gets 10 dp of horizontal spacing, converted to pixels and truncated to an
            // int.
            addItemDecoration(HorizontalSpacesItemDecoration(dpToPx(10).toInt(), 0, 0))
        }
    }

    private fun setupSearchByServiceRecyclerView() {
        binding?.searchByServiceRecyclerView?.apply {
            adapter = searchByServicePagingDataAdapter
            addItemDecoration(HorizontalSpacesItemDecoration(dpToPx(10).toInt(), 0, 0))
        }
    }

    internal fun navigateToCarList(showCouponFilter: Boolean = false, rentType: String = "daily") {
        if (isDestinationFound(R.id.homeFragment)) {
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView?>(
                "KEY_PICKUP_LOCATION"
            )
            // The current application location is passed for both of the first two arguments, with
            // no delivery location; rentType defaults to "daily" and the coupon filter is off
            // unless asked for.
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToCarsListFragment(
                    viewModel.applicationLocationView.value,
                    viewModel.applicationLocationView.value,
                    deliveryLocation = null, rentType = rentType,
                    showCouponFilter = showCouponFilter
                )
            )
        }
    }


    fun navigateToCouponTermsScreen() {
        if (isDestinationFound(R.id.homeFragment)) {
            // The non-null check guards the !! below; with no coupon data nothing happens.
            if (viewModel.couponData.value.isNotNull()) {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToCouponTermsDialogFragment(
                        viewModel.couponData.value!!
                    )
                )
            }
        }

    }

    private fun navigateToSearchScreen(
        selectedTabPosition: Int,
        navigationToPickupScreen: Boolean = false
    ) {
        if (isDestinationFound(R.id.homeFragment)) {
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView?>(
                "KEY_PICKUP_LOCATION"
            )
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToSearchFragment(
                    tabPosition = selectedTabPosition,
                    navigationToPickupScreen = navigationToPickupScreen
                )
            )
        }

    }

    private fun navigateToPickupDeliveryLocation() {
        findNavController().navigate(
            R.id.changeLocationMapFragment, ChangeLocationMapFragmentArgs(
                isChangeCityEnabled = true
            ).toBundle()
        )
    }

    private fun navigateToExtensionConfirmedScreen() {
        if (isDestinationFound(R.id.homeFragment)) {
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AirportItemView?>(
                "KEY_PICKUP_LOCATION"
            )

            // The !! throws if extensionConfirmedRentTransactionView is still null when this runs.
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToRentTransactionStatusFragment(
                    viewModel.extensionConfirmedRentTransactionView!!
                )
            )
        }
    }

    fun navigateToRentalDetailsScreen() {
        if (isDestinationFound(R.id.homeFragment)) {
            // The rental is opened by deep link using rentalExtensionConfirmedId as the path's
            // last segment.
            findNavController().navigate("zentavo://com.zentavo.customer/rentals/${viewModel.rentalExtensionConfirmedId}".toUri())
        }

    }

    private fun navigateToSelectDateAndCity() {
        // Dates are passed as ISO strings from DateTimeFilter with isSingleDate false, so the
        // dialog edits a range around the current location.
        findNavController().navigate(
            R.id.carsListFilterDialogFragment,
            CarsListFilterDialogFragmentArgs(
                pickupLocation = viewModel.applicationLocationView.value,
                startDate = DateTimeFilter.startDate.toString(),
                endDate = DateTimeFilter.endDate.toString(),
                isSingleDate = false
            ).toBundle()
        )
    }

    override fun getScreenName() = "home"

    override fun reloadCurrentScreen() {
        when {
            // A reload is asked of the view model only while the offline view is showing;
            // otherwise the call does nothing.
            binding?.viewNoInternetConnection?.root?.isVisible == true -> viewModel.reloadCurrentScreen()
        }
    }

    override fun showError(error: AppResult.Error) {
        when (error.exception.type) {
            // A missing connection swaps the bottom content for the offline view in place, and
            // every other error goes to the base handling.
            ErrorType.Network.NoInternetConnection -> {
                binding?.bottomContainer?.isVisible = false
                binding?.viewNoInternetConnection?.root?.isVisible = true
            }

            else -> super.showError(error)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before the base teardown releases the view hierarchy, which
        // outlives nothing once the view is destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The key onStart registers the home result listener under.
         */
        const val RESULT_REQUEST_KEY = "HOME_RESULT_REQUEST_KEY"
        const val REFRESH_COUPON_KEY = "HOME_REFRESH_COUPON_KEY"
        const val REFRESH_CITY_ON_MAP_KEY = "HOME_REFRESH_CITY_ON_MAP_KEY"
        /**
         * The value startBannerAnimation restores and compares against.
         */
        private const val AUTO_SLIDE_TIME = 5
        /**
         * The delay in milliseconds before the delayed navigations run.
         */
        private const val TIME_DELAY_FOR_NAVIGATION = 200L
        /**
         * The upper bound on banner indicators, however many banners arrive.
         */
        private const val MAX_BANNER_INDICATORS = 8
    }


}
