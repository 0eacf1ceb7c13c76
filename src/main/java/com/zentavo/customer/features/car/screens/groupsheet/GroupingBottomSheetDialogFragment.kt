/*
 * Shows a paged list of grouped cars for one selected car, with the car's image and title above
 * it. Navigation arguments set up the view model in two steps: the delivery location in onCreate,
 * then the car and its filters in onViewCreated, after which the adapter is refreshed. A
 * load-state listener switches between a loading placeholder, an inline error with retry, an empty
 * view and the list. The sort screen returns its choice through this back stack entry's saved
 * state handle, which re-sorts, refreshes and scrolls to the top. Tapping a car opens car details
 * with this sheet's delivery and rent arguments.
 */
package com.zentavo.customer.features.car.screens.groupsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.show
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentGroupingBottomSheetDialogBinding
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import com.zentavo.customer.features.home.screens.adapters.GroupingPagingDataAdapter
import com.squareup.picasso.Picasso
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class GroupingBottomSheetDialogFragment : BaseFragment<CarsGroupingViewModel>() {
    override fun getScreenName(): String = "ally_cars_grouping_list"
    private lateinit var binding: FragmentGroupingBottomSheetDialogBinding
    private val args: GroupingBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Item taps go to the car details navigation, and taps on a class are passed to the view
     * model; both lambdas read args and viewModel only when a tap happens.
     */
    internal val carsPagingDataAdapter =
        GroupingPagingDataAdapter(onItemClick = {
            onCarGroupItemClicked(it)
        }, onAllyClassClicked = {
            viewModel.onAllyClassClicked(it)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before start() runs in onViewCreated, so the view model already
        // has the location when loading begins.
        viewModel.deliveryLocation.value = args.deliveryLocation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentGroupingBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run, make, carVersion, year and model come from the CarItemView in carItem, while
        // the remaining filters come straight from args.
        args.carItem.run {
            viewModel.start(
                make,
                carVersion.id,
                year,
                model,
                rentType = args.rentType,
                carVehicleId = args.carVehicleId,
                transmissionType = args.transmissionType,
                insuranceId = args.insuranceId,
                isUnlimited = args.isUnlimited,
                showCouponFilter = args.showCouponFilter,
            )
        }
        // setupList attaches the load-state listener and the adapter before the first refresh at
        // the end of this method.
        setupList()
        binding.run {
            closeImageView.setOnClickListener {
                findNavController().navigateUp()
            }
            sortByTextView.setOnClickListener {
                findNavController().navigate(GroupingBottomSheetDialogFragmentDirections.actionGroupingSheetFragmentToCarSortListFragment())
            }
        }
        setUpCarCard(args.carItem)
        // The key has to match the one the sort screen writes into this entry's saved state
        // handle. LiveData delivers any value already stored once the view becomes active, so a
        // sort chosen on that screen is applied on return.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val sortLiveData =
            navBackStackEntry?.savedStateHandle?.getLiveData<String>(
                "result-key-sort=-action"
            )
        sortLiveData?.observe(viewLifecycleOwner) {
            viewModel.onSortTypeChanged(it)
            carsPagingDataAdapter.refresh()
            // post defers the scroll until the RecyclerView has handled pending updates, so the
            // newly sorted list starts at its first item.
            binding.carsListRecyclerView.post { binding.carsListRecyclerView.scrollToPosition(0) }
        }
        carsPagingDataAdapter.refresh()
    }

    private fun setUpCarCard(carItemView: CarItemView) {
        carItemView.run {
            Picasso.get().load(imageUrl)
                .placeholder(R.drawable.ic_car_placeholder)
                .into(binding.carImageView)
            binding.carTitleTextView.text = title
        }
    }

    private fun setupList() {
        // Only the refresh state drives the full-screen views here; append states appear in the
        // footer adapter.
        carsPagingDataAdapter.addLoadStateListener { loadState ->
            when (val refreshLoadState = loadState.refresh) {
                is LoadState.NotLoading -> {
                    binding.itemLoadStateView.root.hide()
                    // The empty view needs both zero items and the end of pagination. For example,
                    // 0 items while append has not reached its end keeps the list visible.
                    if (carsPagingDataAdapter.itemCount <= 0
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
                is LoadState.Loading -> {
                    binding.itemLoadStateView.root.show()
                    binding.itemLoadStateView.viewLoadingPlaceHolder.loadingPlaceHolderLinearLayout.show()
                    binding.itemLoadStateView.errorMessageTextView.hide()
                    binding.itemLoadStateView.retryButton.hide()
                    binding.carsListRecyclerView.hide()
                    binding.viewNoResult.root.hide()
                }
                is LoadState.Error -> {
                    (refreshLoadState.error as ApplicationException).run {
                        // The error is cast to ApplicationException. A blacklisted token goes to
                        // the shared showError handling, and any other error shows its message and
                        // a retry button inline.
                        if (this.type == ErrorType.Network.TokenBlackListed) {
                            showError(AppResult.Error(this))
                        } else {
                            binding.itemLoadStateView.root.show()
                            binding.itemLoadStateView.viewLoadingPlaceHolder.loadingPlaceHolderLinearLayout.hide()
                            binding.itemLoadStateView.errorMessageTextView.show()
                            binding.itemLoadStateView.retryButton.show()
                            binding.carsListRecyclerView.hide()
                            binding.viewNoResult.root.hide()
                            binding.itemLoadStateView.errorMessageTextView.text =
                                errorMessageString
                            binding.itemLoadStateView.retryButton.setOnClickListener {
                                carsPagingDataAdapter.retry()
                            }
                        }
                    }
                }
            }
        }

        // The footer shows append loading and errors, and its retry also calls the adapter's
        // retry.
        val footerAdapter = BaseLoadStateAdapter {
            carsPagingDataAdapter.retry()
        }
        val carsListRecyclerView =
            binding.carsListRecyclerView
        carsListRecyclerView.setHasFixedSize(true)
        carsListRecyclerView.adapter = carsPagingDataAdapter.withLoadStateFooter(footerAdapter)

        // Collection runs only while the view is resumed. collectLatest drops an older PagingData
        // when a new one arrives, and isMonthlyPrice is set before each submit so rows show the
        // current price mode.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.cars.collectLatest {
                carsPagingDataAdapter.isMonthlyPrice = viewModel.isMonthlyPrice
                carsPagingDataAdapter.submitData(it)
            }
        }
        binding.carListSwipeRefreshLayout.setOnRefreshListener {
            carsPagingDataAdapter.refresh()
            // The swipe spinner is cleared at once, because the Loading state shows its own
            // placeholder instead.
            binding.carListSwipeRefreshLayout.isRefreshing = false
        }
    }

    private fun onCarGroupItemClicked(it: CarItemView) {
        // Navigation runs only when isDestinationFound returns true for the grouping sheet id;
        // otherwise the tap does nothing.
        if (isDestinationFound(R.id.groupingSheetFragment)) {
            findNavController().navigate(
                GroupingBottomSheetDialogFragmentDirections.actionGroupingSheetFragmentToNavigationCarDetails(
                    id = it.id,
                    deliveryServiceEnabled = args.deliveryServiceEnabled,
                    deliveryLocation = args.deliveryLocation,
                    rentType = args.rentType,
                    isUnlimited = args.isUnlimited
                )
            )
        }
    }
}
