/*
 * Shows a paged list of car groupings for one car and an optional pickup location, both taken from
 * the navigation arguments. onViewCreated asks the view model to load them and observes its view
 * state; each loaded state replaces the adapter's paging stream. The adapter's refresh load state
 * then switches the screen between the loading, empty, error and list layouts. Tapping an item
 * with an id opens a deep link, and swipe-to-refresh repeats the request. The binding exists only
 * between onCreateView and onDestroyView, so every view access uses safe calls.
 */
package com.zentavo.customer.features.rentToOwn.ui.carGrouping

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.show
import com.zentavo.customer.databinding.RentToOwnCarGroupingsFragmentBinding
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import timber.log.Timber

class CarGroupingsFragment : BaseFragment<CarGroupingsViewModel>() {

    private val args: CarGroupingsFragmentArgs by navArgs()
    /**
     * Null outside the view's lifetime, so a load-state or click callback that runs after
     * onDestroyView touches no views.
     */
    private var binding: RentToOwnCarGroupingsFragmentBinding? = null

    /**
     * Built lazily once per fragment instance, so it outlives view recreation; clicks on items
     * whose id is null do nothing.
     */
    private val carGroupingsAdapter by lazy {
        CarGroupingsAdapter {
            it.id?.let { carHashedUId ->
                findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentToOwnCars/$carHashedUId"))
            }
        }
    }

    override fun getScreenName(): String = "RentToOwnCarGroupings"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the existing root instead of inflating again; onDestroyView clears the binding,
        // so a fresh view is inflated after each destroy.
        binding?.let { return it.root }
        binding = RentToOwnCarGroupingsFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen from the back stack loads the
        // data again.
        viewModel.getCarGroupings(
            carId = args.carId,
            pickupLocationId = args.pickupLocationId
        )

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState is CarGroupingsViewModel.ViewState.CarGroupingsLoaded) {
                // Clears the pages of any earlier stream before the new one is submitted, so items
                // from a previous request are dropped.
                carGroupingsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                carGroupingsAdapter.submitData(viewLifecycleOwner.lifecycle, viewState.carGroupings)
            }
        }
        setupList()
        setupListeners()
    }

    private fun setupList() {

        // The footer shows append progress and errors at the end of the list; its retry goes
        // through the paging adapter.
        val loadStateAdapter = BaseLoadStateAdapter { carGroupingsAdapter.retry() }

        with(carGroupingsAdapter) {
            // Only the refresh state drives the full-screen layouts here.
            addLoadStateListener { loadState ->
                when (loadState.refresh) {
                    /**
                     * Show loading layout
                     * Note: We don't show loadingLayout when loadState is in Loading Append
                     * state since we have loadingFooterView instead
                     */
                    is LoadState.Loading -> {
                        binding?.carGroupingsRecyclerView?.hide()
                        binding?.loadingLayout?.root?.show()
                        binding?.emptyLayout?.root?.hide()
                        binding?.errorLayout?.root?.hide()
                    }
                    /**
                     * Refresh finished: show the empty layout when there are no items
                     * and the end of pagination is reached, otherwise show the list.
                     */
                    is LoadState.NotLoading -> {
                        binding?.loadingLayout?.root?.hide()
                        binding?.errorLayout?.root?.hide()
                        // Both conditions are needed: a refresh with zero items whose appends have
                        // not reached the end still shows the list, so later pages can fill it.
                        if (itemCount <= 0 && loadState.append.endOfPaginationReached) {
                            Timber.d("==> to show empty view")
                            binding?.carGroupingsRecyclerView?.hide()
                            binding?.emptyLayout?.root?.show()
                        } else {
                            Timber.d("==> to hide empty view")
                            binding?.carGroupingsRecyclerView?.show()
                            binding?.emptyLayout?.root?.hide()
                        }
                    }
                    is LoadState.Error -> {
                        // A blacklisted-token error is handed to the base class's showError; any
                        // other error shows the inline error layout with its message and a retry
                        // button.
                        val error = (loadState.refresh as LoadState.Error).error as ApplicationException
                        if (error.type == ErrorType.Network.TokenBlackListed) {
                            showError(AppResult.Error(error))
                        } else {
                            binding?.carGroupingsRecyclerView?.hide()
                            binding?.loadingLayout?.root?.hide()
                            binding?.emptyLayout?.root?.hide()
                            binding?.errorLayout?.root?.show()
                            binding?.errorLayout?.loadingIndicator?.hide()
                            binding?.errorLayout?.errorMessageTextView?.setText(error.errorMessageString)
                            // Retries the failed load through the paging adapter, not through a
                            // new view-model request.
                            binding?.errorLayout?.retryButton?.setOnClickListener {
                                carGroupingsAdapter.retry()
                            }
                        }
                    }
                }
            }
        }

        binding?.carGroupingsRecyclerView?.apply {
            setHasFixedSize(true)
            // The recycler gets the paging adapter combined with the footer adapter, not the
            // paging adapter alone.
            adapter = carGroupingsAdapter.withLoadStateFooter(loadStateAdapter)
        }
    }

    private fun setupListeners() {

        binding?.arrowBackImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Starts a new request and stops the swipe spinner at once; after that, progress appears
        // through the loading layout driven by the load-state listener.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getCarGroupings(
                carId = args.carId,
                pickupLocationId = args.pickupLocationId
            )
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        // Cleared before super so later safe-call accesses find no views.
        binding = null
        super.onDestroyView()
    }
}
