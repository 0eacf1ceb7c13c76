/*
 * Shows one complaint's details and lets the user send a reply made of text, one picked image, or
 * both. The complaint is loaded by args.id once in onCreate and again on each swipe-to-refresh.
 * Each emission of viewModel.complaintDetails fills the views: the complaint type decides which
 * detail sections show, and the status sets colors and whether the reply card appears. The picked
 * image goes through activityResultLauncher to viewModel.onImageUploadingSelected and comes back
 * through replyAttachment. The send button is enabled only when the trimmed text or the attachment
 * is non-empty, and that check runs both in the attachment observer and in the text watcher.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseFragment
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ComplaintDetailsFragmentBinding
import com.zentavo.customer.features.more.module.domain.ComplaintStatus
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings.bindFeedbackBooking
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ComplaintDetailsFragment: BaseFragment<ComplaintDetailsViewModel>() {

    /**
     * Kept across view recreation, so onCreateView can hand back the same view tree when the
     * fragment returns from the back stack.
     */
    private var binding: ComplaintDetailsFragmentBinding? = null
    private val args: ComplaintDetailsFragmentArgs by navArgs()
    private val repliesAdapter by lazy { RepliesAdapter() }
    /**
     * Registered while the field is initialized, which is before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK with a non-null Uri reaches the view model,
     * ImagePicker errors show a toast, and a cancel is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                val fileUri = data?.data

                if (fileUri != null) {
                    viewModel.onImageUploadingSelected(fileUri)
                }
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(result.data), Toast.LENGTH_LONG).show()
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than per view, so returning to the existing fragment does not
        // reload; the load waits 300 ms first.
        lifecycleScope.launch {
            delay(300)
            viewModel.getComplaintDetails(args.id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the root of an existing binding and inflates only when none exists yet, storing
        // the new binding.
        return binding?.root ?: ComplaintDetailsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.complaintDetails.observe(viewLifecycleOwner) {
            // Null emissions are skipped, leaving the views as they were.
            it ?: return@observe

            binding?.feedbackNoTextView?.text = "#${it.feedbackNo}"

            // Types other than these two leave the visibility of the sections unchanged.
            when(it.type) {
                ComplaintType.FeedbackRequest -> {
                    binding?.complaintTypeTextView?.text = getString(R.string.help_and_support_complaints_feedback)
                    binding?.complaintTypeTextView?.setTextColor(Color.parseColor("#FA9C3F"))
                    binding?.feedbackTopicLayout?.visibility = View.VISIBLE
                    binding?.feedbackSubjectLayout?.visibility = View.VISIBLE
                    binding?.descriptionLayout?.visibility = View.VISIBLE
                    binding?.refundReasonLayout?.visibility = View.GONE
                }
                ComplaintType.RefundRequest -> {
                    binding?.complaintTypeTextView?.text = getString(R.string.help_and_support_complaints_refund_request)
                    binding?.complaintTypeTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                    binding?.feedbackTopicLayout?.visibility = View.GONE
                    binding?.feedbackSubjectLayout?.visibility = View.GONE
                    binding?.descriptionLayout?.visibility = View.GONE
                    binding?.refundReasonLayout?.visibility = View.VISIBLE
                }
                else -> {}
            }

            // Bound only when the complaint has a booking, otherwise the layout keeps what it
            // showed before.
            it.feedbackBooking?.let { feedbackBooking ->
                binding?.feedbackBookingLayout?.let { feedbackBookingLayout ->
                    feedbackBookingLayout.bindFeedbackBooking(feedbackBooking)
                }
            }

            // The status label is a string resource id, and a null status clears the text.
            binding?.complaintStatusTextView?.text = it.status?.let { complaintStatus -> getString(complaintStatus.label) }
            // Completed complaints hide the reply card, while New and UnderReview complaints show
            // it.
            when(it.status) {
                ComplaintStatus.New -> {
                    binding?.complaintStatusTextView?.setTextColor(Color.parseColor("#B6B6B6"))
                    binding?.complaintStatusTextView?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E8E8E8"))
                    binding?.replyCardView?.visibility = View.VISIBLE
                }
                ComplaintStatus.UnderReview -> {
                    binding?.complaintStatusTextView?.setTextColor(Color.parseColor("#FA9C3F"))
                    binding?.complaintStatusTextView?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#16FA9C3F"))
                    binding?.replyCardView?.visibility = View.VISIBLE

                }
                ComplaintStatus.Completed -> {
                    binding?.complaintStatusTextView?.setTextColor(Color.parseColor("#7AB3C5"))
                    binding?.complaintStatusTextView?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E5F4F8"))
                    binding?.replyCardView?.visibility = View.GONE
                }
                else -> {}
            }

            binding?.feedbackTopicTextView?.text = it.feedbackTopic?.let { topic -> getString(topic.label) }
            binding?.feedbackSubjectTextView?.text = it.subject
            binding?.descriptionTextView?.text = it.description

            // For refund requests the reason is shown from the subject field.
            binding?.refundReasonTextView?.text = it.subject

            binding?.repliesRecyclerView?.adapter = repliesAdapter
            repliesAdapter.submitList(it.replies)

            binding?.dataLayout?.visibility = View.VISIBLE

            // Every emission, including one from a refresh, clears the draft. Setting
            // replyAttachment to null also triggers its observer, which then re-evaluates the send
            // button.
            binding?.replyTextEditText?.setText(null)
            viewModel.replyAttachment.value = null
        }

        viewModel.replyAttachment.observe(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it).into(binding?.replyAttachmentImageView!!)
            // With no attachment the add icon shows and the delete icon hides, and the reverse
            // when one is set.
            binding?.attachmentIconImageView?.visibility =  if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding?.deleteAttachmentImageView?.visibility =  if (it.isNullOrEmpty()) View.GONE else View.VISIBLE

            // For example, text "  " with no attachment trims to empty, so the button is disabled;
            // the same text with an attachment enables it.
            binding?.sendButton?.let { button ->
                button.isEnabled = binding?.replyTextEditText?.text?.trim().isNullOrEmpty().not() || it.isNullOrEmpty().not()
            }
        }

        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getComplaintDetails(args.id)
            // The indicator is turned off right away instead of waiting for the load to finish.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }

        binding?.replyTextEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Same rule as the attachment observer, using the new text p0 and the current
            // attachment.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                binding?.sendButton?.let {
                    it.isEnabled = p0?.trim().isNullOrEmpty().not() || viewModel.replyAttachment.value.isNullOrEmpty().not()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding?.attachmentLayout?.setOnClickListener {
            openImagePicker()
        }

        binding?.deleteAttachmentImageView?.setOnClickListener {
            viewModel.replyAttachment.value = null
        }

        // The reply text is sent trimmed, or as null when it trims to empty. For example, "  hi "
        // is sent as "hi", while "   " is sent as null together with whatever attachment is set.
        binding?.sendButton?.setOnClickListener {
            viewModel.replyComplaint(
                id = args.id,
                replyText = binding?.replyTextEditText?.text?.trim().isNullOrEmpty().not().let { isNotNull -> if (isNotNull) binding?.replyTextEditText?.text?.trim().toString() else null },
                replyAttachment = viewModel.replyAttachment.value
            )
        }
    }

    override fun getScreenName(): String = "ComplaintDetails"

    /**
     * Opens a chooser offering camera and gallery, with cropping and a 1080 by 1080 size limit.
     * The intent it builds is launched through activityResultLauncher, which handles the result.
     */
    private fun openImagePicker() {
        ImagePicker.with(requireActivity())
            .crop()
            .maxResultSize(1080, 1080, true)
            .provider(ImageProvider.BOTH)
            .createIntentFromDialog {
                activityResultLauncher.launch(it)
            }
    }
}
