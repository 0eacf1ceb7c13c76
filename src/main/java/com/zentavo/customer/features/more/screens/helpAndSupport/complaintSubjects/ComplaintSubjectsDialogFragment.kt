/*
 * Shows a full-screen dialog where the user picks one complaint subject, loaded through the view
 * model for the given complaint type and feedback topic, and passes the choice back through the
 * callback. The subject list is shared state: items are marked selected in place, and the confirm
 * button reads the first selected item. The initial load, the adapter callback and
 * setConfirmButtonEnabled together decide whether the extra reason field is shown. Choosing
 * "Other" needs a written reason of at least 20 trimmed characters when confirming.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintSubjects

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.calridex.base.platform.BaseDialogFragment
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ComplaintSubjectsDialogFragmentBinding
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.google.firebase.crashlytics.internal.common.CommonUtils
import kotlinx.coroutines.delay

class ComplaintSubjectsDialogFragment(
    private val selectedComplaintSubject: ComplaintSubject? = null,
    private val complaintType: ComplaintType = ComplaintType.FeedbackRequest,
    private val feedbackTopic: FeedbackTopic? = null,
    private val onComplaintSubjectSelected: (ComplaintSubject) -> Unit = {}
) : BaseDialogFragment<ComplaintSubjectsViewModel>() {

    // Created on first use; the adapter's callback re-runs setConfirmButtonEnabled, so the button
    // and the reason field follow each change the adapter reports.
    private val complaintSubjectsAdapter: ComplaintSubjectsAdapter by lazy {
        ComplaintSubjectsAdapter {
            setConfirmButtonEnabled()
        }
    }

    // Kept after the view is created; onCreateView reuses it, so a re-created view gets the same
    // inflated layout back, including any text already typed.
    private var binding: ComplaintSubjectsDialogFragmentBinding? = null
    // Null until the load block assigns it; while null, confirming does nothing and
    // setConfirmButtonEnabled leaves the button disabled.
    private var complaintSubjects: List<ComplaintSubject>? = null

    override fun getScreenName(): String {
        return "ComplaintSubjects"
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, it has lost what its caller passed in, so it closes; the caller
        // shows it again when asked.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (binding != null) binding?.root
        else {
            binding = ComplaintSubjectsDialogFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs behind a full-screen loading indicator that can't be cancelled, and waits 300 ms
        // before fetching.
        viewModel.wrapBlockingCode(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
            delay(300)
            complaintSubjects = viewModel.getComplaintSubjects(complaintType, feedbackTopic)
            // Marks the matching item in place, so the adapter and the confirm handler both see
            // the earlier choice through the same object.
            complaintSubjects?.firstOrNull { it.id == selectedComplaintSubject?.id }?.isSelected = true
            binding?.otherReasonEditText?.setText(selectedComplaintSubject?.otherReason)

            complaintSubjectsAdapter.submitList(complaintSubjects)
            setConfirmButtonEnabled()
        }

        // For a feedback request with no topic, or a topic not listed here, the title is set to
        // null.
        binding?.titleTextView?.text = when (complaintType) {
            ComplaintType.FeedbackRequest -> {
                when (feedbackTopic) {
                    FeedbackTopic.App -> getString(R.string.help_and_support_create_complaint_feedback_on_app)
                    FeedbackTopic.Ally -> getString(R.string.help_and_support_create_complaint_feedback_on_ally)
                    FeedbackTopic.Car -> getString(R.string.help_and_support_create_complaint_feedback_on_car)
                    else -> null
                }
            }

            ComplaintType.RefundRequest -> getString(R.string.help_and_support_create_complaint_refund_request_reason)
        }

        binding?.complaintSubjectsRecyclerView?.adapter = complaintSubjectsAdapter

        binding?.otherReasonEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Uses only the trimmed text, so spaces alone keep the button disabled; for
                // example, "abc" enables it but leaves any length error shown until 20 characters
                // are reached.
                binding?.confirmButton?.isEnabled = !s?.trim().isNullOrEmpty()
                if (s?.trim().toString().length >= 20) {
                    binding?.otherReasonInputLayout?.error = null
                }
            }
        })

        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

        binding?.confirmButton?.setOnClickListener {
            // If nothing is selected, the click does nothing and the dialog stays open.
            complaintSubjects?.firstOrNull { subject -> subject.isSelected }?.let { selectedComplaintSubject: ComplaintSubject ->
                // The "Other" subject needs a written reason of at least 20 characters
                if (selectedComplaintSubject.nameEn == "Other" && binding?.otherReasonEditText?.text?.trim().toString().length < 20) {
                    binding?.otherReasonInputLayout?.error = getString(R.string.help_and_support_create_complaint_validation_min_length_20)
                    return@setOnClickListener
                }
                // Stores the trimmed text only for "Other", so "  driver was late  " is saved as
                // "driver was late"; any other subject gets a null reason.
                selectedComplaintSubject.otherReason = if (selectedComplaintSubject.nameEn == "Other") binding?.otherReasonEditText?.text?.trim()?.toString() else null
                onComplaintSubjectSelected(selectedComplaintSubject)
                dismiss()
            }
        }
    }

    // For "Other", shows and focuses the reason field and enables confirm when the untrimmed text
    // isn't empty. Otherwise it hides the field and the keyboard and enables confirm only when
    // some subject is selected.
    fun setConfirmButtonEnabled() {
        binding?.confirmButton?.isEnabled = if (complaintSubjects?.firstOrNull { it.nameEn == "Other" }?.isSelected == true) {
            binding?.otherReasonInputLayout?.isVisible = true
            binding?.otherReasonInputLayout?.requestFocus()
            !binding?.otherReasonEditText?.text.isNullOrEmpty()
        } else {
            binding?.otherReasonInputLayout?.isVisible = false
            CommonUtils.hideKeyboard(requireContext(), binding?.otherReasonEditText)
            complaintSubjects?.any { it.isSelected } ?: false
        }
    }
}
