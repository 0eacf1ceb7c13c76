/*
 * Shows a full-screen dialog listing a rental's extension requests. The requests arrive as
 * navigation arguments and are handed to the view model in onCreate. The fragment observes the
 * view model's extensionRequests and submits each emitted list to an adapter with the view-more
 * action and request label hidden. The binding is held across onCreateView calls and released in
 * onDestroyView.
 */
package com.zentavo.customer.features.rentals.extensionsHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.databinding.ExtensionsHistoryFragmentBinding
import com.zentavo.customer.features.rentals.details.RentalExtensionsAdapter

class ExtensionsHistoryFragment : BaseDialogFragment<ExtensionsHistoryViewModel>() {

    override fun isFullScreenDialog(): Boolean = true

    override fun getScreenName(): String = "extensions_history"

    private var binding: ExtensionsHistoryFragmentBinding? = null

    private val rentalExtensionsAdapter: RentalExtensionsAdapter by lazy {
        RentalExtensionsAdapter(
            isViewMoreVisible = false,
            isExtensionRequestLabelVisible = false
        )
    }

    private val args: ExtensionsHistoryFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.start(extensionRequests = args.extensionRequests.toList())
    }

    /**
     * Returns the held binding's root if one exists; otherwise it inflates a new binding and keeps
     * it until onDestroyView clears it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding?.root
        ?: ExtensionsHistoryFragmentBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.extensionRequests.observe(this) {
            binding?.rentalExtensionsRecyclerView?.apply {
                adapter = rentalExtensionsAdapter
            }
            rentalExtensionsAdapter.submitList(it)
        }
        binding?.arrowBackImageView?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view, so the next onCreateView inflates a fresh one.
        binding = null
        super.onDestroyView()
    }
}
