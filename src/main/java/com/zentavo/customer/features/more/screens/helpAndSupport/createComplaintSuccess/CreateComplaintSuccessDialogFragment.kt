/*
 * Shows a success dialog after a complaint is sent, with the icon and texts chosen by the
 * complaint type given to the constructor. The type and both click callbacks exist only as
 * constructor fields, which is why an instance restored by the system closes itself in onCreate.
 * The view is inflated in onCreateView, sized and made non-cancelable in onStart, and filled in
 * onViewCreated. Either button runs its callback and then dismisses the dialog.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.createComplaintSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.CreateComplaintSuccessDialogFragmentBinding
import com.zentavo.customer.features.more.module.domain.ComplaintType

class CreateComplaintSuccessDialogFragment(
    private val complaintType: ComplaintType? = null,
    private val onCloseClick: () -> Unit = {},
    private val onDoneClick: () -> Unit = {},
) : DialogFragment() {

    private var binding: CreateComplaintSuccessDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, it has lost what its caller passed in, so it closes; the caller
        // shows it again when asked.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding kept from an earlier view is returned as it is, so the layout already inflated
        // is reused instead of being inflated again.
        binding?.let {
            // Don't inflate anything if the binding is already set
            return it.root
        }

        binding =
            CreateComplaintSuccessDialogFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // The transparent window background leaves only the layout's own background visible, and
        // the window spans the full width while its height follows the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back presses and taps outside no longer close the dialog, so the close icon and the done
        // button are the only ways out.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For a null type or any other type, the layout keeps whatever icon and texts it declares.
        when (complaintType) {
            ComplaintType.FeedbackRequest -> {
                binding?.iconImageView?.setImageResource(R.drawable.ic_feedback_request_success)
                binding?.titleTextView?.text =
                    getString(R.string.help_and_support_create_complaint_feedback_submitted)
                binding?.messageTextView?.text =
                    getString(R.string.help_and_support_create_complaint_feedback_submitted_message)
            }

            ComplaintType.RefundRequest -> {
                binding?.iconImageView?.setImageResource(R.drawable.ic_refund_request_success)
                binding?.titleTextView?.text =
                    getString(R.string.help_and_support_create_complaint_refund_request_submitted)
                binding?.messageTextView?.text =
                    getString(R.string.help_and_support_create_complaint_refund_request_submitted_message)
            }

            else -> Unit
        }

        // With either button, the caller's callback runs first and the dialog is dismissed after
        // it.
        binding?.closeImageView?.setOnClickListener {
            onCloseClick.invoke()
            dismiss()
        }

        binding?.doneButton?.setOnClickListener {
            onDoneClick.invoke()
            dismiss()
        }
    }
}
