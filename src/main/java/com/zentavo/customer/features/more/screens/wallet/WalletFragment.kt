/*
 * Shows a wallet screen: a balance taken from the navigation arguments is formatted into a text
 * view, and the wallet history is paged into a RecyclerView from the view model's flow.
 * onViewCreated sets the balance, then wires the back button, then calls setupList, which installs
 * the footer-wrapped adapter and starts collecting. A load-state listener on the paging adapter
 * follows only the refresh state and switches between a loading placeholder, an error panel with
 * retry, an empty-result view and the list itself. The footer adapter covers the loading and retry
 * of appended pages.
 */
package com.zentavo.customer.features.more.screens.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.hide
import com.calridex.base.utils.show
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentWalletBinding
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class WalletFragment : BaseFragment<WalletViewModel>() {

    private lateinit var binding: FragmentWalletBinding
    private val args: WalletFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so the retry callbacks, the load-state listener and the
     * collector all act on this same adapter.
     */
    private val walletHistoryAdapter = WalletHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The balance is written once per view creation from the arguments and is not updated
            // from the view model afterwards.
            currentBalanceTextView.text = args.walletBalance.toDouble().toNumberFormatted()
        }

        setListeners()
        setupHistoryRecyclerView()
        setupList()
    }

    // ---------------------------------- setup Views ----------------------------------

    private fun setListeners() {
        binding.arrowBackImageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupHistoryRecyclerView() {
        // requireView() is valid here because this runs from onViewCreated. The adapter set here
        // is replaced at the end of setupList by the footer-wrapped one.
        val walletHistoryRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.walletHistoryRecyclerView)
        walletHistoryRecyclerView.adapter = walletHistoryAdapter
    }

    // -----------------------------------Call API---------------------------------------

    private fun setupList() {
        // Its retry callback re-runs the failed load on the history adapter, and it is attached as
        // the list footer below.
        val headerAdapter = BaseLoadStateAdapter {
            walletHistoryAdapter.retry()
        }

        // Only the refresh state is handled here, so errors and loading while appending are left
        // to the footer.
        walletHistoryAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    binding.itemLoadStateView.root.hide()

                    // The empty view needs both zero items and an append that reached the end, so
                    // an empty first page with more pages pending keeps the list visible.
                    if (walletHistoryAdapter.itemCount <= 0 && loadState.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")

                        // 1.show empty list view
                        binding.walletHistoryRecyclerView.hide()
                        binding.viewNoResult.root.show()
                    } else {
                        Timber.d("==> to hide empty view")

                        // 2. hide empty list view
                        binding.walletHistoryRecyclerView.show()
                        binding.viewNoResult.root.hide()
                    }
                }

                is LoadState.Loading -> {
                    // 1. show progressBar
                    binding.itemLoadStateView.root.show()
                    binding.itemLoadStateView.viewLoadingPlaceHolder.loadingPlaceHolderLinearLayout.show()
                    binding.itemLoadStateView.errorMessageTextView.hide()
                    binding.itemLoadStateView.retryButton.hide()

                    // While refreshing, the list and the empty view are hidden so that only the
                    // placeholder shows.
                    binding.walletHistoryRecyclerView.hide()
                    binding.viewNoResult.root.hide()
                }

                is LoadState.Error -> {
                    // Show error State

                    if (((loadState.refresh as LoadState.Error).error as ApplicationException).type == ErrorType.Network.TokenBlackListed) {
                        // A blacklisted-token error goes to the base class's showError, and the
                        // return skips the error panel, leaving the views as the previous state
                        // set them.
                        showError(AppResult.Error(((loadState.refresh as LoadState.Error).error as ApplicationException)))
                        return@addLoadStateListener
                    }

                    // 1. show Error retry button
                    binding.itemLoadStateView.root.show()
                    binding.itemLoadStateView.viewLoadingPlaceHolder.loadingPlaceHolderLinearLayout.hide()
                    binding.itemLoadStateView.errorMessageTextView.show()
                    binding.itemLoadStateView.retryButton.show()

                    binding.walletHistoryRecyclerView.hide()
                    binding.viewNoResult.root.hide()

                    // 2. set error message to error message textView
                    binding.itemLoadStateView.errorMessageTextView.text =
                        ((loadState.refresh as LoadState.Error).error as ApplicationException).errorMessageString

                    // 3. set retry button listener
                    binding.itemLoadStateView.retryButton.setOnClickListener {
                        // The click listener is set again on every refresh error, and each new one
                        // replaces the last.
                        walletHistoryAdapter.retry()
                    }
                }
            }
        }

        binding.walletHistoryRecyclerView.setHasFixedSize(true)
        binding.walletHistoryRecyclerView.adapter = walletHistoryAdapter.withLoadStateFooter(
            footer = headerAdapter
        )

        // launchWhenResumed pauses the collection whenever the view is not resumed. collectLatest
        // cancels a pending submitData once newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.walletHistoryList.collectLatest { data ->
                walletHistoryAdapter.submitData(data)
            }
        }
    }

    // ----------------------------------------------------------------------------------

    override fun getScreenName(): String {
        // Screen name handed to BaseFragment through this override.
        return "Wallet"
    }
}
