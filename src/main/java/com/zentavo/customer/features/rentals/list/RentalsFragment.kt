/*
 * Shows the customer's rentals as a paged list split into current and history tabs. A load-state
 * listener on the adapter swaps between the list, loading, empty and error layouts, and a login
 * layout replaces the list for logged-out users. onViewCreated starts the view model with the
 * stored tab, defaulting to current, and wires observers for login state, badge visibility and tab
 * selection. It then builds the list and the click listeners. Paging data flows from
 * viewModel.rentalsFlow into the adapter, and switching tabs writes the new type into rentalsType
 * and then calls refresh on the adapter.
 */
package com.zentavo.customer.features.rentals.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.show
import com.zentavo.customer.MainActivity
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentRentalsBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import com.zentavo.customer.features.rentals.list.adabter.RentalsPagingDataAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class RentalsFragment : BaseFragment<RentalsViewModel>() {

    companion object {
        private const val CURRENT_TAB = "current"
        private const val HISTORY_TAB = "history"
    }

    /**
     * Created lazily on first use. Every callback picks its deep link by isRentToOwn == true, so a
     * null flag routes to the regular rental screen. Pay-now uses the same links as the other
     * callbacks with an extra trailing true segment.
     */
    private val rentalsAdapter: RentalsPagingDataAdapter by lazy {
        RentalsPagingDataAdapter(
            onRentalClick = {
                if (it.isRentToOwn == true)
                    findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/${it.id}"))
                else
                    findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentals/${it.id}"))
            },
            onDetailsClick = {
                if (it.isRentToOwn == true)
                    findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/${it.id}"))
                else
                    findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentals/${it.id}"))
            },
            onPayNowClick = {
                if (it.isRentToOwn == true)
                    findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentToOwnRentals/${it.id}/true"))
                else
                    findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/rentals/${it.id}/true"))
            })
    }

    override fun getScreenName(): String {
        return "rentals"
    }

    /**
     * Kept across view recreation because onCreateView inflates only when this is null. Every
     * access goes through safe calls.
     */
    private var binding: FragmentRentalsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared CarFilter.airportItemView each time this fragment is created.
        CarFilter.airportItemView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated, so the same view hierarchy and
        // its listeners are returned.
        if (binding == null) {
            binding = FragmentRentalsBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null rentalsType, as on a first visit, falls back to CURRENT_TAB. A previously chosen
        // tab is kept.
        viewModel.start(viewModel.rentalsType.value ?: CURRENT_TAB)
        // Always asks for the current-tab count, whichever tab is selected.
        viewModel.setupCurrentRentalsCount(CURRENT_TAB)
        viewModel.notifyRentalBadgeVisibility.observe(viewLifecycleOwner) {
            (activity as MainActivity?)?.handleRentalBadgeVisibility(it)
        }
        viewModel.isLoggedIn.observe(viewLifecycleOwner) {
            setupLoginView(it)
        }
        viewModel.rentalsType.observe(viewLifecycleOwner) {
            // Any value other than the two tab constants matches neither branch and leaves the
            // button selection unchanged.
            when (it) {
                CURRENT_TAB -> setCurrentRentalsButtonSelected()
                HISTORY_TAB -> setHistoryRentalsButtonSelected()
            }
        }
        setupList()
        setupListener()
    }

    private fun setupList() {
        // The footer's retry delegates to the paging adapter, so footer and error-layout retries
        // behave the same.
        val loadStateAdapter = BaseLoadStateAdapter { rentalsAdapter.retry() }
        rentalsAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding?.rentalsRecyclerView?.hide()
                    binding?.loadingLayout?.root?.show()
                    binding?.emptyLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()

                }

                is LoadState.NotLoading -> {
                    binding?.loadingLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()
                    // Both conditions are required. For example, itemCount 0 while append has not
                    // reached its end keeps the list visible instead of the empty view.
                    if (rentalsAdapter.itemCount <= 0 && loadState.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")
                        binding?.rentalsRecyclerView?.hide()
                        binding?.emptyLayout?.root?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        binding?.rentalsRecyclerView?.show()
                        binding?.emptyLayout?.root?.hide()
                    }
                }

                is LoadState.Error -> {
                    val isError = loadState.refresh as? LoadState.Error
                    // A blacklisted token is passed to showError, and the method returns early,
                    // leaving the current layouts untouched.
                    val error = isError?.error as ApplicationException
                    if (error.type == ErrorType.Network.TokenBlackListed) {
                        showError(AppResult.Error(error))
                        return@addLoadStateListener
                    }
                    binding?.rentalsRecyclerView?.hide()
                    binding?.loadingLayout?.root?.hide()
                    binding?.emptyLayout?.root?.hide()
                    binding?.errorLayout?.root?.show()
                    binding?.errorLayout?.loadingIndicator?.hide()
                    binding?.errorLayout?.errorMessageTextView?.setText(error.errorMessageString)
                    // Rebinds the retry listener on every refresh error.
                    binding?.errorLayout?.retryButton?.setOnClickListener { rentalsAdapter.retry() }

                }
            }
        }
        binding?.rentalsRecyclerView?.apply {
            setHasFixedSize(true)
            // The footer reflects the append load state below the items.
            adapter = rentalsAdapter.withLoadStateFooter(loadStateAdapter)
        }
        lifecycleScope.launch {
            // collectLatest stops handing over an older PagingData as soon as a newer one is
            // emitted.
            viewModel.rentalsFlow.collectLatest {
                rentalsAdapter.submitData(it)
            }
        }
    }

    private fun setupListener() {
        binding?.currentRentalsButton?.setOnClickListener {
            // Tapping the tab that is already active does nothing. Otherwise the selection is
            // drawn immediately, the list jumps to the top, and the adapter reloads.
            if (viewModel.rentalsType.value != CURRENT_TAB) {
                setCurrentRentalsButtonSelected()
                binding?.rentalsRecyclerView?.scrollToPosition(0)
                viewModel.rentalsType.value = CURRENT_TAB
                rentalsAdapter.refresh()
            }
        }
        binding?.historyRentalsButton?.setOnClickListener {
            if (viewModel.rentalsType.value != HISTORY_TAB) {
                setHistoryRentalsButtonSelected()
                binding?.rentalsRecyclerView?.scrollToPosition(0)
                viewModel.rentalsType.value = HISTORY_TAB
                rentalsAdapter.refresh()
            }
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            rentalsAdapter.refresh()
            // The spinner is cleared at once; progress is shown by the loading layout that the
            // Loading state brings up instead.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        binding?.loginLayout?.loginButton?.setOnClickListener {
            findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/login"))
        }
        binding?.emptyLayout?.carSearchButton?.setOnClickListener {
            findNavController().navigate(R.id.searchFragment)
        }
    }

    private fun setupLoginView(isLoggedIn: Boolean) {
        // The login layout and the swipe layout are always shown exclusively of each other.
        binding?.loginLayout?.root?.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        binding?.swipeRefreshLayout?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
    }

    private fun setCurrentRentalsButtonSelected() {
        binding?.currentRentalsButton?.isSelected = true
        binding?.historyRentalsButton?.isSelected = false
    }

    private fun setHistoryRentalsButtonSelected() {
        binding?.historyRentalsButton?.isSelected = true
        binding?.currentRentalsButton?.isSelected = false
    }
}
