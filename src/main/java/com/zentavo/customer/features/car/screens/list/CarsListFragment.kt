/*
 * Shows a paged, filterable list of rental cars and sends the user on to the search, filter,
 * support, date and location dialog, and grouping screens. onCreate seeds the view model from the
 * navigation arguments. onViewCreated then wires listeners, the search box, the list and the
 * observers, in that order, and triggers the first load. Results from other screens arrive through
 * the back stack savedStateHandle and fragment result listeners. Each one updates the view model,
 * or the shared CarFilter and DateTimeFilter objects, and then calls refreshCarsPagingAdapter to
 * reload from the top. A load-state listener switches the screen between the list, a loading
 * placeholder, an inline error and an empty view.
 */
package com.zentavo.customer.features.car.screens.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.Loading
import com.calridex.base.utils.ViewUtils
import com.calridex.base.utils.hide
import com.calridex.base.utils.isNull
import com.calridex.base.utils.restartApp
import com.calridex.base.utils.show
import com.calridex.uikit.view.ErrorSnackBarView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentCarsListBinding
import com.zentavo.customer.databinding.ViewCarListFilterChipBinding
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toExtraServiceItemView
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.view.FilterChip
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.carsListFilter.CarsListFilterDialogFragmentArgs
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.features.home.screens.adapters.SimpleCarsPagingDataAdapter
import java.time.LocalDateTime
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class CarsListFragment : BaseFragment<CarsListViewModel>() {

    /**
     * Assigned in onCreateView, so touching it before that, or from a callback that fires after
     * the view is gone, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCarsListBinding

    private val args: CarsListFragmentArgs by navArgs()

    /**
     * start runs once per fragment instance, not on each view recreation, so the arguments reach
     * the view model before any observer is attached in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start(
            pickUpLocation = args.pickUpLocation,
            returnLocation = args.returnLocation,
            rentType = args.rentType,
            showCouponFilter = args.showCouponFilter
        )
    }

    override fun getScreenName(): String {
        return "car_list"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout =
        FragmentCarsListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment as lifecycle owner removes the callback with the fragment, and
        // routes system back through the same onBackPressed as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(this@CarsListFragment) {
            onBackPressed()
        }
        setupViews()
        // Runs after setupViews, so the adapter is already attached to the RecyclerView when the
        // first refresh is requested.
        refreshCarsPagingAdapter()
    }

    private fun setupViews() {
        setListeners()
        setupDateLocationFilter()
        setupList()
        setupObservers()
    }

    private fun onBackPressed() {

        // For delivery rentals the filters are cleared except the delivery flag, and the user goes
        // to the search screen instead of popping back. Every other rent type clears all CarFilter
        // data and navigates up.
        if (viewModel.rentType == "delivery") {
            CarFilter.clearDataWithoutDeliveryFlag()
            navigateToSearchFragment()
        } else {
            CarFilter.clearAllData()
            findNavController().navigateUp()
        }
    }

    private fun showErrorSnackBarView(viewToBeShownOrNull: ErrorSnackBarView?) {

        // A null view means there is nothing to show. Otherwise the snackbar's action restarts the
        // app.
        if (viewToBeShownOrNull.isNull()) {
            return
        }

        ViewUtils.showErrorSnackBarView(binding.root, viewToBeShownOrNull!!) {
            restartApp()
        }
    }

    private fun setListeners() {
        binding.mapButtonTextView.setOnClickListener {
            AppFirebaseAnalytics.logEvent("map", Bundle())
            navigateToSearchFragment()
        }

        binding.filterButtonTextView.setOnClickListener {
            AppFirebaseAnalytics.logEvent("filter", Bundle())
            // Only notifies the view model; the actual navigation happens in the
            // navigateToCarFiltersScreen observer in setupObservers.
            viewModel.onFilterClicked()
        }

        binding.supportImageView.setOnClickListener {
            findNavController().navigate(R.id.supportFragment)
        }

        binding.carListBackImageView.setOnClickListener {
            onBackPressed()
        }

        binding.datesLocationTextView.setOnClickListener {
            // The destination check keeps a fast double tap from navigating twice from a screen
            // that is no longer current. The non-null assertions on startDate and endDate below
            // throw if either value is null.
            if (viewModel.isStartDateValid() && isDestinationFound(R.id.carsListFragment)) {
                findNavController().navigate(
                    R.id.carsListFilterDialogFragment,
                    CarsListFilterDialogFragmentArgs(
                        pickupLocation = viewModel.pickupLocation.value,
                        startDate = viewModel.startDate.value!!.toString(),
                        endDate = viewModel.endDate.value!!.toString(),
                        isSingleDate = viewModel.isMonthlyPrice,
                        deliveryLocation = viewModel.deliveryLocation.value,
                    ).toBundle()
                )
            }
        }
    }

    private fun navigateToSearchFragment() {

        // Navigates with a deep link string as the action argument, and only while this fragment
        // is the current destination.
        if (isDestinationFound(R.id.carsListFragment)) {
            findNavController().navigate(
                CarsListFragmentDirections.actionCarsListToSearchFragment(
                    "zentavo://com.zentavo.customer/search"
                )
            )
        }
    }

    private fun setupObservers() {

        // When called from onViewCreated, the current entry is this fragment's own, so other
        // screens can post results under these keys for it to read.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<List<Int>>("result-key-car_filers_action")?.observe(
            viewLifecycleOwner
        ) {
            // The filter screen returns a list of ids; the view model applies them before the list
            // reloads.
            viewModel.onCarFiltersChanged(it)
            refreshCarsPagingAdapter()
        }

        // Both locations are forwarded even when absent from the bundle, so a null may clear the
        // stored value.
        setFragmentResultListener("cars_list_filters") { _, bundle ->
            val selectedLocation = bundle.getParcelable<BaseLocationView>("selected_location")
            viewModel.updateSelectedLocation(selectedLocation)

            val selectedDeliveryLocation =
                bundle.getParcelable<ApplicationLocationView>("selected_delivery_location")
            viewModel.saveDeliveryLocation(selectedDeliveryLocation)

            // Dates are applied only when both are present; a bundle carrying one date leaves the
            // current range untouched.
            val selectedStartDate = bundle["selected_start_date"] as Calendar?
            val selectedEndDate = bundle["selected_end_date"] as Calendar?

            if (selectedStartDate != null && selectedEndDate != null) {

                // Calendar.MONTH counts from zero while LocalDateTime counts from one, so March
                // (2) becomes 3. Seconds and milliseconds are dropped.
                val startDate = LocalDateTime.of(
                    selectedStartDate.get(Calendar.YEAR),
                    selectedStartDate.get(Calendar.MONTH) + 1,
                    selectedStartDate.get(Calendar.DAY_OF_MONTH),
                    selectedStartDate.get(Calendar.HOUR_OF_DAY),
                    selectedStartDate.get(Calendar.MINUTE)
                )

                val endDate = LocalDateTime.of(
                    selectedEndDate.get(Calendar.YEAR),
                    selectedEndDate.get(Calendar.MONTH) + 1,
                    selectedEndDate.get(Calendar.DAY_OF_MONTH),
                    selectedEndDate.get(Calendar.HOUR_OF_DAY),
                    selectedEndDate.get(Calendar.MINUTE)
                )


                // The view model copies the dates back from DateTimeFilter rather than the local
                // values, so any adjustment that call makes, for example for monthly pricing, is
                // what the list uses.
                DateTimeFilter.updateShareStartEndDates(startDate, endDate, viewModel.isMonthlyPrice)
                viewModel.startDate.value = DateTimeFilter.startDate
                viewModel.endDate.value = DateTimeFilter.endDate
            }
            // Runs even without dates, because the location alone may have changed.
            refreshCarsPagingAdapter()
        }


        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ApplicationLocationView>(
            "result-key-car_filers_selected_city-action"
        )?.observe(viewLifecycleOwner) {
            viewModel.updateCurrentLocation(it)
            refreshCarsPagingAdapter()
        }

        viewModel.apply {

            dateAndLocationFilter.observe(viewLifecycleOwner) {
                binding.datesLocationTextView.text = it
            }

            showErrorDateTimeView.observe(viewLifecycleOwner) {
                showErrorSnackBarView(it)
            }

            // Each emission replaces the whole chip list.
            addingFilterChips.observe(viewLifecycleOwner) {
                addFilterChips(it)
            }

            notifyFilterChipGroup.observe(viewLifecycleOwner) {
                // Qualified with the fragment, because inside viewModel.apply the bare name would
                // resolve to the view model's LiveData.
                this@CarsListFragment.notifyFilterChipGroup()
            }

            navigateToCarFiltersScreen.observe(viewLifecycleOwner) {

                if (isDestinationFound(R.id.carsListFragment)) {
                    // Null option lists are passed as null arrays. Extra services are converted to
                    // their view form before being passed.
                    findNavController().navigate(
                        CarsListFragmentDirections.actionCarsListFragmentToCarsFilterBottomSheetFragment(
                            vehicleTypeList = viewModel.vehicleTypeList.value?.toTypedArray(),
                            makeTypeList = viewModel.makeTypeList.value?.toTypedArray(),
                            transmissionTypeList = viewModel.transmissionTypeList.value?.toTypedArray(),
                            insuranceTypeList = viewModel.insuranceTypeList.value?.toTypedArray(),
                            modelTypeList = viewModel.modelTypeList.value?.toTypedArray(),
                            yearsList = viewModel.yearsList.value?.toTypedArray(),
                            additionalServiceList = viewModel.additionalServiceList.value?.map {
                                it.toExtraServiceItemView()
                            }?.toTypedArray()
                        )
                    )
                }
            }

            notifyFilterIcon.observe(viewLifecycleOwner) {

                // The filter icon shows the selected drawable while any filter is active,
                // according to the view model's flag.
                if (it) {
                    binding.filterButtonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CarFilter.getFilterSelectedDrawable(requireContext()), null, null, null
                    )
                } else {
                    binding.filterButtonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CarFilter.getFilterUnselectedDrawable(requireContext()), null, null, null
                    )
                }
            }
        }
    }

    private fun notifyFilterChipGroup() {
        refreshCarsPagingAdapter()
        // The group is hidden when the chip list is null or empty.
        binding.filterChipGroup.isVisible = !viewModel.addingFilterChips.value.isNullOrEmpty()
    }

    private fun addFilterChips(filterChipList: List<FilterChip>) {

        binding.filterChipGroup.isVisible = filterChipList.isNotEmpty()
        // Chips are rebuilt from scratch on every emission; the tag holds the chip id that is read
        // back when the chip is closed.
        binding.filterChipGroup.removeAllViews()

        filterChipList.forEach {

            val viewCarListFilterChipBinding =
                ViewCarListFilterChipBinding.inflate(layoutInflater)

            viewCarListFilterChipBinding.root.text = it.title
            viewCarListFilterChipBinding.root.tag = it.id
            viewCarListFilterChipBinding.root.setOnCloseIconClickListener {

                // The chip fades out over 250 ms. It is removed, and the view model told, only in
                // onAnimationEnd, so the fade stays visible.
                val animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 250L
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationEnd(animation: Animation) {

                        binding.filterChipGroup.removeView(it)
                        // Here it is the closed chip view, so its tag is the Int id set above.
                        viewModel.onFilterChipCloseIconClicked(it.tag as Int)
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })

                it.startAnimation(animation)
            }

            binding.filterChipGroup.addView(viewCarListFilterChipBinding.root)
        }
    }

    private fun setupDateLocationFilter() {

        binding.homeTextViewSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(filterText: Editable?) {
                // Compares trimmed text, so typing "bmw " after "bmw" triggers no reload; only a
                // real change of the trimmed value refreshes the list.
                if (filterText != null && viewModel.filter.value != filterText.toString().trim()) {
                    viewModel.filter.value = filterText.toString().trim()
                    refreshCarsPagingAdapter()
                }
            }
        })
    }

    private fun refreshCarsPagingAdapter() {

        // The scroll is posted so it runs after the pending layout pass instead of on the stale
        // list.
        carsPagingDataAdapter.refresh()
        binding.carsListRecyclerView.post {
            binding.carsListRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Built at construction, before any view exists. The lambda receives the tapped car item as
     * it.
     */
    private val carsPagingDataAdapter = SimpleCarsPagingDataAdapter {
        if (isDestinationFound(R.id.carsListFragment)) {

            // drop stale filter and date results before opening the grouping sheet
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(
                "result-key-car_filers_action"
            )
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(
                "KEY_PAIR_START_AND_END_DATE"
            )

            // The current CarFilter selections are forwarded, with canDelivery and isUnlimited
            // defaulting to false when unset.
            findNavController().navigate(
                CarsListFragmentDirections.actionCarsListFragmentToGroupingSheetFragment(
                    deliveryLocation = viewModel.deliveryLocation.value,
                    deliveryServiceEnabled = CarFilter.canDelivery ?: false,
                    carItem = it,
                    rentType = args.rentType,
                    carVehicleId = CarFilter.carVehicleItem?.id?.toString(),
                    transmissionType = CarFilter.carTransmissionRawValue,
                    insuranceId = CarFilter.carInsuranceItem?.id?.toString(),
                    isUnlimited = CarFilter.isUnlimited ?: false,
                    showCouponFilter = viewModel.showCouponFilter
                )
            )
        }
    }

    private fun setupList() {

        // The footer handles append-page loads and errors with its own retry, while the listener
        // below covers only the refresh state.
        val footerAdapter = BaseLoadStateAdapter {
            carsPagingDataAdapter.retry()
        }

        carsPagingDataAdapter.addLoadStateListener { loadState ->

            when (val refreshLoadState = loadState.refresh) {
                is LoadState.NotLoading -> {

                    binding.apply {

                        itemLoadStateView.root.hide()

                        // show empty list
                        if (carsPagingDataAdapter.itemCount <= 0
                            // if there is nothing else to load
                            && loadState.append.endOfPaginationReached
                        ) {

                            Timber.d("==> to show empty view")
                            binding.carsListRecyclerView.hide()
                            binding.viewNoResult.root.show()
                        } else {
                            Timber.d("==> to hide empty view")
                            binding.carsListRecyclerView.show()
                            binding.viewNoResult.root.hide()
                        }
                    }
                }

                is LoadState.Loading -> {
                    binding.apply {
                        itemLoadStateView.root.show()
                        itemLoadStateView.viewLoadingPlaceHolder.loadingPlaceHolderLinearLayout.show()
                        itemLoadStateView.errorMessageTextView.hide()
                        itemLoadStateView.retryButton.hide()

                        binding.carsListRecyclerView.hide()
                        binding.viewNoResult.root.hide()
                    }
                }

                is LoadState.Error -> {
                    val error = refreshLoadState.error as ApplicationException
                    // A blacklisted token goes to the base class showError path. Every other error
                    // is shown inline with a retry button.
                    if (error.type == ErrorType.Network.TokenBlackListed) {
                        showError(AppResult.Error(error))
                    } else {

                        binding.apply {
                            itemLoadStateView.root.show()
                            itemLoadStateView.viewLoadingPlaceHolder.loadingPlaceHolderLinearLayout.hide()
                            itemLoadStateView.errorMessageTextView.show()
                            itemLoadStateView.retryButton.show()

                            binding.carsListRecyclerView.hide()
                            binding.viewNoResult.root.hide()

                            binding.itemLoadStateView.errorMessageTextView.text =
                                error.errorMessageString
                            // The listener is replaced on each error, so only one retry action is
                            // ever attached.
                            binding.itemLoadStateView.retryButton.setOnClickListener {
                                carsPagingDataAdapter.retry()
                            }
                        }
                    }
                }
            }
        }

        binding.carsListRecyclerView.apply {
            setHasFixedSize(true)
            adapter = carsPagingDataAdapter.withLoadStateFooter(
                footer = footerAdapter
            )
        }

        // Collection pauses while the view is not resumed. collectLatest cancels the previous
        // submitData when new PagingData arrives. isMonthlyPrice is set first so new rows bind
        // with the current pricing mode.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            with(viewModel) {
                cars.collectLatest { data ->
                    carsPagingDataAdapter.isMonthlyPrice = viewModel.isMonthlyPrice
                    carsPagingDataAdapter.submitData(data)
                }
            }
        }

        binding.carListSwipeRefreshLayout.setOnRefreshListener {

            refreshCarsPagingAdapter()
            // The swipe spinner is cleared at once, because progress is shown by the load state
            // views instead.
            binding.carListSwipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Left empty because loading is shown by the list's own load state views.
     */
    override fun showLoading(loading: Loading) {
    }

    override fun onStart() {
        super.onStart()

        // Registered on every onStart; a new listener for the same request key replaces the old
        // one. Flags missing from the bundle read as false. notifyFilterChipGroup always runs, so
        // any result reloads the list.
        setFragmentResultListener(CAR_LIST_REQUEST_KEY) { requestKey, bundle ->

            if (requestKey == CAR_LIST_REQUEST_KEY) {
                val isCouponChanged = bundle.getBoolean(REFRESH_COUPON_KEY)
                if (isCouponChanged) {

                    viewModel.onCouponValueChanged()
                }

                val updateDeliveryLocation = bundle.getBoolean(UPDATE_DELIVERY_LOCATION_KEY)
                if (updateDeliveryLocation) {
                    viewModel.refreshDeliveryAndCityLocation()
                }

                val datesChanged = bundle.getBoolean(CAR_LIST_REFRESH_DATES_KEY)
                if (datesChanged) {
                    viewModel.onDatesChanged()
                }

                notifyFilterChipGroup()
            }
        }
    }

    companion object {

        /**
         * Request and bundle keys that other screens must use when posting results to this list.
         */
        const val CAR_LIST_REQUEST_KEY = "CAR_LIST_COUPON_REFRESH_REQUEST_KEY"
        const val REFRESH_COUPON_KEY = "CAR_LIST_REFRESH_COUPON_KEY"
        const val UPDATE_DELIVERY_LOCATION_KEY = "UPDATE_DELIVERY_LOCATION_KEY"
        const val CAR_LIST_REFRESH_DATES_KEY = "CAR_LIST_REFRESH_DATES_KEY"
    }

}
