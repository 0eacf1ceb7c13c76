/*
 * Shows a full-screen dialog where the customer picks reasons for cancelling a rental and then
 * confirms the cancellation. Once the view exists, the reasons for the given status and type are
 * loaded through the view model and given to the adapter. Each selection change in the adapter
 * decides whether the free-text reason field shows and whether confirm is enabled. Confirm sends
 * the selected reasons and the trimmed text with the rental id, then runs the success callback and
 * closes.
 */
package com.zentavo.customer.features.rentToOwn.ui.cancelRental

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.databinding.RentToOwnCancelRentalDialogFragmentBinding
import com.zentavo.customer.features.rentToOwn.domain.CancelReason
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus
import com.google.firebase.crashlytics.internal.common.CommonUtils
import kotlinx.coroutines.delay

/**
 * All inputs come in through the constructor with defaults, so a copy rebuilt by the system holds
 * only those defaults.
 */
class CancelRentalDialogFragment(
    private val rentalId: String = "",
    private val rentalStatus: RentalStatus = RentalStatus.Pending,
    private val rentalType: String = "",
    private val onCancelRentalSuccess: () -> Unit = {},
) : BaseDialogFragment<CancelRentalViewModel>() {
    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun getScreenName(): String = "RentToOwnCancelRental"

    private var binding: RentToOwnCancelRentalDialogFragmentBinding? = null
    // This stays null until loading finishes; the adapter callback and confirm both read
    // isSelected from these same items.
    private var cancelReasons: List<CancelReason>? = null
    private val cancelReasonsAdapter: CancelReasonsAdapter by lazy {
        CancelReasonsAdapter {
            //region Hide/Show Other reason Layout
            val showOtherReasonLayout = cancelReasons?.find { it.bodyEn == "Other" }?.isSelected == true
                    || cancelReasons?.find { it.bodyEn == "Early end" }?.isSelected == true
            if (showOtherReasonLayout) {
                binding?.otherReasonInputLayout?.isVisible = true
                binding?.otherReasonInputLayout?.requestFocus()
            } else {
                binding?.otherReasonInputLayout?.isGone = true
                // Hiding the field also drops the keyboard tied to its text box.
                CommonUtils.hideKeyboard(requireContext(), binding?.otherReasonEditText)
            }
            //endregion

            //region Enable Disable Confirm Button
            binding?.confirmButton?.isEnabled = cancelReasons?.any { it.isSelected } == true
            //endregion
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused, so a view made earlier is returned instead of inflating
        // again.
        return binding?.root ?: RentToOwnCancelRentalDialogFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.wrapBlockingCode {
            // Loading waits 300 ms first; until then the list is empty and cancelReasons stays
            // null.
            delay(300)
            cancelReasons = viewModel.getCancelReasons(
                rentalStatus = rentalStatus,
                rentalType = rentalType
            )

            cancelReasonsAdapter.submitList(cancelReasons)
        }

        //region RecyclerView
        binding?.cancelReasonsRecyclerView?.adapter = cancelReasonsAdapter
        //endregion

        //region Others reason text change listener
        binding?.otherReasonEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing sets confirm from the text alone: "  " trims to empty and disables it,
                // while "late" enables it, whatever reasons are selected.
                binding?.confirmButton?.isEnabled = s?.trim().isNullOrEmpty().not()
            }
        })
        //endregion

        //region Close Icon Listener
        binding?.closeImageView?.setOnClickListener { dismiss() }
        //endregion

        //region Cancel Rental Process
        binding?.confirmButton?.setOnClickListener {
            viewModel.wrapBlockingCode {
                // Only the selected reasons are sent; this local name shadows the field.
                val cancelReasons = cancelReasons?.filter { it.isSelected }!!
                val otherReasonText = binding?.otherReasonEditText?.text?.trim()?.toString()

                viewModel.cancelRental(
                    rentalId = rentalId, cancelReasons = cancelReasons,
                    otherReason = otherReasonText
                )
                // The callback runs and the dialog closes only after cancelRental returns inside
                // the wrapped block.
                onCancelRentalSuccess()
                dismiss()
            }
        }
        //endregion
    }
}
