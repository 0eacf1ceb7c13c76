/*
 * A full-screen dialog lets the user pick one bank and returns it through the callback given at
 * construction. Once the view exists, a blocking block waits 300 ms, loads the banks through the
 * view model, marks the one matching the earlier choice, and fills the adapter. Both the load and
 * each adapter click recheck whether confirm is enabled. Confirm passes the selected bank to the
 * callback and closes the dialog.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.banks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.databinding.BanksDialogFragmentBinding
import com.zentavo.customer.features.more.module.domain.Bank
import kotlinx.coroutines.delay

class BanksDialogFragment(
    private val selectedBank: Bank? = null,
    private val onBankSelected: (Bank) -> Unit = {},
) : BaseDialogFragment<BanksViewModel>() {


    override fun isFullScreenDialog() = true

    override fun getScreenName() = "Banks"

    private val banksAdapter by lazy {
        BanksAdapter {
            setConfirmButtonEnabled()
        }
    }

    private var binding: BanksDialogFragmentBinding? = null
    private var banks: List<Bank>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, it has lost what its caller passed in, so it closes; the caller
        // shows it again when asked.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept and reused if the view is created again, so the layout is inflated
        // only once per fragment instance.
        if (binding == null) {
            binding = BanksDialogFragmentBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.wrapBlockingCode {
            delay(300)
            val fetchedBanks = viewModel.getBanks()
            // Mark the previously chosen bank as selected
            fetchedBanks?.find { it.id == selectedBank?.id }?.apply {
                isSelected = true
            }
            banks = fetchedBanks
            banksAdapter.submitList(banks)
            setConfirmButtonEnabled()
        }

        binding?.run {
            banksRecyclerView.adapter = banksAdapter

            closeImageView.setOnClickListener {
                dismiss()
            }

            confirmButton.setOnClickListener {
                // If no bank is selected, nothing happens; the button is disabled in that state
                // anyway.
                banks?.find { it.isSelected }?.let {
                    onBankSelected(it)
                    dismiss()
                }
            }

        }
    }


    private fun setConfirmButtonEnabled() {
        // A list that has not loaded yet counts as no selection, which leaves the button disabled.
        binding?.confirmButton?.isEnabled = banks?.any { it.isSelected } == true
    }


}
