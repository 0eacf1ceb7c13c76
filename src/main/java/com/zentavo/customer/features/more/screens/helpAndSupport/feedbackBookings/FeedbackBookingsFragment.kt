/*
 * Shows a paged list of the customer's bookings and opens the complaint screen when an eligible
 * booking is tapped. Bookings are requested from the view model when the view is created and on
 * swipe refresh. Each FeedbackBookingsLoaded state is pushed into the paging adapter. The
 * adapter's refresh load state alone decides which of the list, loading, empty and error layouts
 * is visible. From the empty layout the user can start a booking, which goes through the view
 * model's location lookup before navigating to the cars list, or send a WhatsApp message.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.sendWhatsappMessage
import com.calridex.base.utils.show
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FeedbackBookingsFragmentBinding
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import com.zentavo.customer.features.car.screens.list.CarsListFragmentArgs
import com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint.CreateComplaintFragmentArgs
import timber.log.Timber

class FeedbackBookingsFragment() :
    BaseFragment<FeedbackBookingsViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through safe calls
     * and does nothing while no view exists.
     */
    private var binding: FeedbackBookingsFragmentBinding? = null

    private val feedbackBookingsAdapter: FeedbackBookingsAdapter by lazy {
        // A booking opens the complaint screen only when one of the two flags is exactly true; a
        // null flag counts as false, so such taps are ignored.
        FeedbackBookingsAdapter(onFeedbackBookingClick = { feedbackBooking ->
            if (
                feedbackBooking.canCreateFeedbackRequest == true ||
                feedbackBooking.canCreateRefundRequest == true
            ) {
                findNavController().navigate(
                    R.id.createComplaintFragment,
                    CreateComplaintFragmentArgs(feedbackBooking).toBundle()
                )
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the root of a binding that is still held; otherwise it inflates a new one without
        // attaching it to the container.
        binding?.let {
            return it.root
        } ?: run {
            binding = FeedbackBookingsFragmentBinding.inflate(inflater, container, false)
            return binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getFeedbackBookings()
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is FeedbackBookingsViewModel.ViewState.FeedbackBookingsLoaded -> {
                    // clear the list before submitting the new data
                    feedbackBookingsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    // Both submissions are bound to the view lifecycle, so paging collection stops
                    // when the view is destroyed, and the second submission replaces the empty
                    // one.
                    feedbackBookingsAdapter.submitData(viewLifecycleOwner.lifecycle, it.feedbackBookings)
                }
            }
        }
        viewModel.navigateToCarsList.observe(viewLifecycleOwner) {
            // The single location emitted by the view model is used for both pick-up and return,
            // with a daily rent type.
            findNavController().navigate(
                R.id.carsListFragment,
                CarsListFragmentArgs(
                    pickUpLocation = it,
                    returnLocation = it,
                    rentType = "daily"
                ).toBundle()
            )
        }
        setupList()
        setupListeners()
    }

    private fun setupList() {
        // The footer reflects the append state, and its retry callback retries the failed page
        // load.
        val footerLoadStateAdapter = BaseLoadStateAdapter {
            feedbackBookingsAdapter.retry()
        }

        // Only the refresh state drives the full-screen layouts; failures while appending later
        // pages appear in the footer instead.
        feedbackBookingsAdapter.addLoadStateListener { loadState ->

            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding?.feedbackBookingsRecyclerView?.hide()
                    binding?.loadingLayout?.root?.show()
                    binding?.emptyLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()
                }
                is LoadState.Error -> {
                    // The error is read as an ApplicationException. A blacklisted token is passed
                    // to the base fragment's showError, while any other error shows the inline
                    // error layout with its message and a retry button.
                    if (((loadState.refresh as LoadState.Error).error as ApplicationException).type == ErrorType.Network.TokenBlackListed
                    ) {
                        showError(
                            AppResult.Error(
                                ((loadState.refresh as LoadState.Error).error as ApplicationException)
                            )
                        )
                    } else {
                        binding?.feedbackBookingsRecyclerView?.hide()
                        binding?.loadingLayout?.root?.hide()
                        binding?.emptyLayout?.root?.hide()
                        binding?.errorLayout?.root?.show()
                        binding?.errorLayout?.loadingIndicator?.hide()
                        binding?.errorLayout?.errorMessageTextView?.text =
                            ((loadState.refresh as LoadState.Error).error as ApplicationException).errorMessageString
                        binding?.errorLayout?.retryButton?.setOnClickListener {
                            feedbackBookingsAdapter.retry()
                        }
                    }
                }
                is LoadState.NotLoading -> {
                    binding?.loadingLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()
                    // The empty view appears only when there are no items and appending has
                    // reached the end. For example, with itemCount 0 and more pages still
                    // expected, the list stays visible.
                    if (feedbackBookingsAdapter.itemCount <= 0 && loadState.append.endOfPaginationReached
                    ) {
                        Timber.d("==> to show empty view")
                        binding?.feedbackBookingsRecyclerView?.hide()
                        binding?.emptyLayout?.root?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        binding?.feedbackBookingsRecyclerView?.show()
                        binding?.emptyLayout?.root?.hide()
                    }
                }
            }
        }
        binding?.feedbackBookingsRecyclerView?.apply {
            setHasFixedSize(true)
            adapter = feedbackBookingsAdapter.withLoadStateFooter(footerLoadStateAdapter)
        }
    }

    private fun setupListeners() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        // The refresh spinner is cleared at once, leaving the loading layout, which follows the
        // refresh state, to show progress.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getFeedbackBookings()
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        binding?.emptyLayout?.startBookingButton?.setOnClickListener {
            // The view model resolves the location and emits it on navigateToCarsList, whose
            // observer above performs the navigation.
            viewModel.getHomeCurrentLocation()
        }
        binding?.emptyLayout?.submitViaWhatsappButton?.setOnClickListener {
            requireActivity().sendWhatsappMessage()
        }
    }

    override fun onDestroyView() {
        // Once the binding is cleared, load-state callbacks that arrive after the view is gone
        // find no binding and change nothing.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenName(): String = "FeedbackBookings"
}
