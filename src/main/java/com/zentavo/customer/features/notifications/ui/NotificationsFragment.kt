/*
 * Shows a paged list of notifications and reuses its view binding when the view is recreated.
 * onViewCreated asks the view model to load, and each NotificationsLoaded state is submitted to
 * the adapter. The adapter's refresh load state then switches between the loading, list, empty and
 * error layouts. Tapping an item with a supported redirect target marks it seen, waits 300 ms and
 * navigates. Swipe-to-refresh reloads through the view model, while the retry buttons call the
 * adapter's paging retry.
 */
package com.zentavo.customer.features.notifications.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.show
import com.zentavo.customer.NotificationNavigator
import com.zentavo.customer.databinding.NotificationsFragmentBinding
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class NotificationsFragment : BaseFragment<NotificationsViewModel>() {
    private var binding: NotificationsFragmentBinding? = null
    /**
     * Only notifications whose redirectTo matches one of these values react to a tap; any other
     * value is ignored.
     */
    private val redirectionViewTypes by lazy {
        listOf(
            "rental_details",
            "rental_details_installment",
            "rent_to_own_details",
            "rent_to_own_installment",
            "feedback_details"
        )
    }
    private val notificationsAdapter by lazy {
        // The click does nothing unless id, redirectTo and redirectToId are all non-null and
        // redirectTo is in the list; inside run, this@run is the notification id.
        NotificationsAdapter {
            it.id?.run {
                if (it.redirectTo != null && it.redirectToId != null && redirectionViewTypes.contains(
                        it.redirectTo
                    )
                ) {
                    // Runs in the fragment's lifecycleScope, so the mark call, the delay and the
                    // navigation are cancelled together if the fragment is destroyed first.
                    lifecycleScope.launch {
                        viewModel.markNotificationAsSeen(this@run)
                        delay(300)
                        NotificationNavigator.navigateToScreen(
                            it.redirectTo, it.redirectToId, findNavController()
                        )
                    }
                }
            }
        }
    }

    override fun getScreenName() = "Notifications"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding field is not cleared in this class, so a recreated view returns the same
        // root instead of inflating again.
        if (binding != null) {
            return binding?.root
        }

        val notificationsFragmentBinding = NotificationsFragmentBinding
            .inflate(inflater, container, false)
        binding = notificationsFragmentBinding

        return notificationsFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation, so returning to this screen reloads the list.
        viewModel.getNotifications()

        viewModel.viewState.observe(viewLifecycleOwner) { it ->
            if (it is NotificationsViewModel.ViewState.NotificationsLoaded) {
                // Clear the current list before submitting the new paging data
                notificationsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                // Each emitted state replaces the adapter contents, so a repeated
                // NotificationsLoaded leaves the list showing only the latest paging data.
                notificationsAdapter.submitData(viewLifecycleOwner.lifecycle, it.notifications)
            }
        }

        setupList()
        setupListener()
    }

    private fun setupList() {

        val loadStateAdapter = BaseLoadStateAdapter {
            notificationsAdapter.retry()
        }

        // Only refresh drives the full-screen layouts; append progress and errors appear in the
        // footer.
        notificationsAdapter.addLoadStateListener { loadState ->

            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding?.notificationsRecyclerView?.hide()
                    binding?.loadingLayout?.root?.show()
                    binding?.noResultTextView?.hide()
                    binding?.errorLayout?.root?.hide()
                }

                is LoadState.NotLoading -> {
                    binding?.loadingLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()

                    // The empty text appears only when there are no items and appending has
                    // reached the end; with zero items and more pages still pending, the list
                    // stays visible instead.
                    if (notificationsAdapter.itemCount <= 0 && loadState.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")
                        binding?.notificationsRecyclerView?.hide()
                        binding?.noResultTextView?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        binding?.notificationsRecyclerView?.show()
                        binding?.noResultTextView?.hide()
                    }
                }

                is LoadState.Error -> {
                    val exception = (loadState.refresh as LoadState.Error).error

                    // A blacklisted token goes to the base fragment's showError; any other error
                    // is shown in the inline error layout with its message.
                    val applicationException = exception as ApplicationException
                    if (applicationException.type == ErrorType.Network.TokenBlackListed) {
                        showError(AppResult.Error(exception))
                    } else {
                        binding?.notificationsRecyclerView?.hide()
                        binding?.loadingLayout?.root?.hide()
                        binding?.noResultTextView?.hide()
                        binding?.errorLayout?.root?.show()

                        // The error layout has its own loading indicator, which is hidden so that
                        // only the message and retry button show.
                        binding?.errorLayout?.loadingIndicator?.hide()

                        binding?.errorLayout?.errorMessageTextView?.text = applicationException.errorMessageString

                        // The listener is set again on each refresh error, replacing the previous
                        // one.
                        binding?.errorLayout?.retryButton?.setOnClickListener {
                            notificationsAdapter.retry()
                        }
                    }
                }
            }
        }

        binding?.notificationsRecyclerView?.apply {
            setHasFixedSize(true)
            // The footer adapter shows append load states, and its retry calls the same adapter's
            // retry.
            adapter = notificationsAdapter.withLoadStateFooter(
                footer = loadStateAdapter,
            )
        }
    }

    private fun setupListener() {
        binding?.closeImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getNotifications()
            // The spinner is cleared at once because the refresh load state already shows the
            // loading layout.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }
}
