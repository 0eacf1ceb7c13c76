/*
 * Shows a paged list of the user's reported complaints, with loading, error and retry states, and
 * opens complaint details or the flow for filing a new complaint. On view creation the fragment
 * asks the view model to load complaints. It then feeds each ReportedComplaintsLoaded state's
 * paging data into a lazily built adapter. The adapter's refresh load state decides which one of
 * the list, loading layout or error layout is visible. The binding is held only between
 * onCreateView and onDestroyView, so every view access uses nullable calls.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaints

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
import com.calridex.base.utils.show
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ComplaintsFragmentBinding
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails.ComplaintDetailsFragmentArgs

class ComplaintsFragment : BaseFragment<ComplaintsViewModel>() {

    /**
     * A tapped complaint with a null id does nothing; otherwise its id becomes the details
     * screen's navigation argument. As a lazy fragment property, the same adapter instance is kept
     * across view recreations.
     */
    private val complaintsAdapter by lazy {
        ComplaintsAdapter { complaint ->
            complaint.id?.let { complaintId ->
                findNavController().navigate(
                    R.id.complaintDetailsFragment,
                    ComplaintDetailsFragmentArgs(complaintId).toBundle()
                )
            }
        }
    }

    private var binding: ComplaintsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the root of a binding that is still held; otherwise it inflates a new one without
        // attaching it to the container.
        return binding?.root ?: run {
            binding = ComplaintsFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getReportedComplaints()
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ComplaintsViewModel.ViewState.ReportedComplaintsLoaded -> {
                    // clear the current list before submitting the new results
                    complaintsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    complaintsAdapter.submitData(viewLifecycleOwner.lifecycle, it.reportedComplaints)
                }
            }
        }
        setupList()
        setupListeners()
    }

    private fun setupListeners() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getReportedComplaints()
            // The swipe spinner is dismissed at once rather than when loading ends; progress is
            // shown instead by the loading layout through the load state listener.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
        binding?.createNewComplaintButton?.setOnClickListener {
            findNavController().navigate(
                R.id.feedbackBookingsFragment
            )
        }
    }

    private fun setupList() {
        val footerAdapter = BaseLoadStateAdapter {
            complaintsAdapter.retry()
        }
        // Only the refresh state is examined here. Append progress and errors are left to the
        // footer adapter, whose retry also calls complaintsAdapter.retry().
        complaintsAdapter.addLoadStateListener { loadState ->
            when (val refreshState = loadState.refresh) {
                is LoadState.Error -> {
                    // Refresh errors are expected to be ApplicationException, since this unchecked
                    // cast throws for any other throwable.
                    val error = refreshState.error as ApplicationException
                    when (error.type) {
                        // A blacklisted token goes to the base fragment's showError instead of the
                        // inline error layout.
                        ErrorType.Network.TokenBlackListed -> {
                            showError(AppResult.Error(error))
                        }
                        else -> {
                            binding?.reportedComplaintsRecyclerView?.hide()
                            binding?.loadingLayout?.root?.hide()
                            binding?.errorLayout?.root?.show()
                            binding?.errorLayout?.loadingIndicator?.hide()
                            binding?.errorLayout?.errorMessageTextView?.text =
                                error.errorMessageString
                            // The listener is reassigned on every refresh error, and retry re-runs
                            // the failed load.
                            binding?.errorLayout?.retryButton?.setOnClickListener {
                                complaintsAdapter.retry()
                            }
                        }
                    }
                }
                is LoadState.Loading -> {
                    binding?.reportedComplaintsRecyclerView?.hide()
                    binding?.loadingLayout?.root?.show()
                    binding?.errorLayout?.root?.hide()
                }
                is LoadState.NotLoading -> {
                    binding?.reportedComplaintsRecyclerView?.show()
                    binding?.loadingLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()
                }
            }
        }

        binding?.reportedComplaintsRecyclerView?.setHasFixedSize(true)
        // The footer sits below the list items and shows append loading and append errors.
        binding?.reportedComplaintsRecyclerView?.adapter =
            complaintsAdapter.withLoadStateFooter(footerAdapter)
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy while the fragment instance lives on,
        // so the next onCreateView inflates a new one.
        binding = null
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return "Complaints"
    }
}
