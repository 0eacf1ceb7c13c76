/*
 * Runs a screen where the user files a feedback request or a refund request about the booking
 * passed in the navigation arguments. The ViewModel's LiveData drives the UI. The list of
 * complaint types sets the selected type, and that type decides which of the two form sections is
 * shown. The subject and bank dialogs write their picks back into ViewModel LiveData, whose
 * observers copy them into the text fields. On submit, isValid checks the fields of the selected
 * type before createComplaint runs, and a success signal opens a result dialog. The enum entries
 * ComplaintType and FeedbackTopic carry a mutable isSelected flag that both the adapters and this
 * fragment read.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calridex.base.platform.BaseFragment
import com.calridex.uikit.utils.dpToPx
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.CreateComplaintFragmentBinding
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.zentavo.customer.features.more.screens.helpAndSupport.banks.BanksDialogFragment
import com.zentavo.customer.features.more.screens.helpAndSupport.complaintSubjects.ComplaintSubjectsDialogFragment
import com.zentavo.customer.features.more.screens.helpAndSupport.createComplaintSuccess.CreateComplaintSuccessDialogFragment
import com.zentavo.customer.features.more.screens.helpAndSupport.feedbackBookings.bindFeedbackBooking
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider

/**
 * Each dialog is shown through childFragmentManager under a fixed tag and is opened only when no
 * fragment with that tag exists, so a double tap cannot stack two copies.
 */
class CreateComplaintFragment : BaseFragment<CreateComplaintViewModel>() {

    override fun getScreenName(): String {
        return "CreateComplaint"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so a
     * callback that fires while no view exists silently does nothing.
     */
    private var binding: CreateComplaintFragmentBinding? = null

    private val args: CreateComplaintFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs once per fragment instance, so coming back to this screen from the back
        // stack, which recreates only the view, does not call start again.
        viewModel.start(args.feedbackBooking)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding's root instead of inflating again. attachToParent is false
        // because the fragment manager adds the returned view to the container itself.
        return if (binding != null) {
            binding?.root
        } else {
            binding = CreateComplaintFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The IBAN field gets 48dp of start padding and 16dp of end padding, converted to pixels,
        // with zero top and bottom padding.
        binding?.refundRequestLayout?.ibanEditText?.setPadding(
            dpToPx(48).toInt(),
            0,
            dpToPx(16).toInt(),
            0
        )

        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // The observers use viewLifecycleOwner, so they are removed with the view and registered
        // again on each onViewCreated.
        viewModel.feedbackBooking.observe(viewLifecycleOwner) { feedbackBooking ->
            binding?.feedbackBookingLayout?.let {
                it.bindFeedbackBooking(feedbackBooking)
            }
        }

        // An empty or null list is skipped, which also keeps the span count below from being zero,
        // and GridLayoutManager rejects a span count below one.
        viewModel.complaintTypes.observe(viewLifecycleOwner) { complaintTypes ->
            if (complaintTypes.isNullOrEmpty()) {
                return@observe
            }

            complaintTypesAdapter.submitList(complaintTypes)
            // The span count equals the number of types, so all types sit in one row; for example,
            // two types give two columns.
            binding?.complaintTypesRecyclerView?.layoutManager =
                GridLayoutManager(requireContext(), complaintTypes.size)
            binding?.complaintTypesRecyclerView?.adapter = complaintTypesAdapter
            // Seeds the selection from the first entry whose isSelected flag is true, or null if
            // none is flagged; this in turn triggers the selectedComplaintType observer.
            viewModel.selectedComplaintType.value =
                complaintTypes.find { complaintType -> complaintType.isSelected }
        }

        viewModel.feedbackTopics.observe(viewLifecycleOwner) { feedbackTopics ->
            feedbackTopicsAdapter.submitList(feedbackTopics)
            binding?.feedbackRequestLayout?.feedbackTopicsRecyclerView?.adapter =
                feedbackTopicsAdapter
            // As with the types, the selected topic comes from the isSelected flag carried by the
            // list. This list has no empty check, so an empty list sets the topic to null.
            viewModel.selectedFeedbackTopic.value =
                feedbackTopics.find { feedbackTopic -> feedbackTopic.isSelected }
        }

        // Only one section is visible at a time. Null or any other type leaves the visibility as
        // it was.
        viewModel.selectedComplaintType.observe(viewLifecycleOwner) { selectedComplaintType ->
            when (selectedComplaintType) {
                ComplaintType.FeedbackRequest -> {
                    binding?.feedbackRequestLayout?.root?.visibility = View.VISIBLE
                    binding?.refundRequestLayout?.root?.visibility = View.GONE
                }

                ComplaintType.RefundRequest -> {
                    binding?.refundRequestLayout?.root?.visibility = View.VISIBLE
                    binding?.feedbackRequestLayout?.root?.visibility = View.GONE

                    // For online payments the bank name, account holder and IBAN labels and inputs
                    // are hidden, and isValid skips them as well.
                    if (viewModel.feedbackBooking.value?.paymentMethod == PaymentMethod.Online) {
                        binding?.refundRequestLayout?.bankNameLabelTextView?.visibility = View.GONE
                        binding?.refundRequestLayout?.bankNameTextInputLayout?.visibility =
                            View.GONE
                        binding?.refundRequestLayout?.accountHolderLabelTextView?.visibility =
                            View.GONE
                        binding?.refundRequestLayout?.accountHolderTextInputLayout?.visibility =
                            View.GONE
                        binding?.refundRequestLayout?.ibanLabelTextView?.visibility = View.GONE
                        binding?.refundRequestLayout?.ibanLayout?.visibility = View.GONE
                    } else {
                        // Makes every direct child of the refund section visible again, which
                        // undoes any hiding done while an online-paid booking was shown.
                        binding?.refundRequestLayout?.root?.children?.onEach {
                            it.visibility = View.VISIBLE
                        }
                    }
                }

                else -> Unit
            }
        }

        // A null subject clears the field. The text change then reaches the watchers added in
        // setupClickListeners, which clear the field's error once the text is non-blank.
        viewModel.selectedFeedbackSubject.observe(viewLifecycleOwner) { feedbackSubject ->
            binding?.feedbackRequestLayout?.topicEditText?.setText(feedbackSubject?.name)
        }

        viewModel.selectedRefundSubject.observe(viewLifecycleOwner) { refundSubject ->
            binding?.refundRequestLayout?.reasonEditText?.setText(refundSubject?.name)
        }

        viewModel.selectedBank.observe(viewLifecycleOwner) { bank ->
            binding?.refundRequestLayout?.bankNameEditText?.setText(bank?.name)
        }

        // Glide loads whatever the ViewModel holds into the preview. The attach icon and the
        // delete icon are swapped so that only one of them shows, depending on whether an image
        // URL is set.
        viewModel.attachedImageUrl.observe(viewLifecycleOwner) { attachedImageUrl ->
            Glide.with(requireContext()).load(attachedImageUrl)
                .into(binding?.feedbackRequestLayout?.attachedImageImageView!!)

            if (attachedImageUrl != null) {
                binding?.feedbackRequestLayout?.attachImageIconImageView?.visibility = View.GONE
                binding?.feedbackRequestLayout?.deleteAttachedImageImageView?.visibility =
                    View.VISIBLE
            } else {
                binding?.feedbackRequestLayout?.attachImageIconImageView?.visibility = View.VISIBLE
                binding?.feedbackRequestLayout?.deleteAttachedImageImageView?.visibility =
                    View.GONE
            }
        }

        viewModel.onCreateComplaintSuccess.observe(viewLifecycleOwner) {
            if (childFragmentManager.findFragmentByTag("CreateComplaintSuccessDialogFragment") == null) {
                // The dialog gets the currently selected type. Close simply navigates up. Done
                // navigates to the home destination and pops the back stack down to the existing
                // home entry (not inclusive), which removes this screen and everything above home.
                CreateComplaintSuccessDialogFragment(
                    complaintType = viewModel.selectedComplaintType.value,
                    onCloseClick = {
                        findNavController().navigateUp()
                    },
                    onDoneClick = {
                        findNavController().navigate(
                            R.id.homeFragment,
                            null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.homeFragment, false)
                                .build()
                        )
                    },
                ).show(
                    childFragmentManager,
                    "CreateComplaintSuccessDialogFragment"
                )
            }
        }
    }

    private fun setupClickListeners() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        // Both subject fields open the same dialog. Only the callback differs, deciding which
        // LiveData receives the chosen subject.
        binding?.feedbackRequestLayout?.topicEditText?.setOnClickListener {
            navigateToComplaintSubjects {
                viewModel.selectedFeedbackSubject.value = it
            }
        }

        binding?.refundRequestLayout?.reasonEditText?.setOnClickListener {
            navigateToComplaintSubjects {
                viewModel.selectedRefundSubject.value = it
            }
        }

        binding?.refundRequestLayout?.bankNameEditText?.setOnClickListener {
            if (childFragmentManager.findFragmentByTag("BanksDialogFragment") == null) {
                // The currently chosen bank is passed in as the preselection. The pick is written
                // to selectedBank, whose observer fills the bank name field.
                BanksDialogFragment(
                    selectedBank = viewModel.selectedBank.value,
                    onBankSelected = { bank ->
                        viewModel.selectedBank.value = bank
                    },
                ).show(childFragmentManager, "BanksDialogFragment")
            }
        }

        binding?.feedbackRequestLayout?.attachedImageCardView?.setOnClickListener {
            openImagePicker()
        }

        binding?.feedbackRequestLayout?.deleteAttachedImageImageView?.setOnClickListener {
            // Clearing the URL lets the attachedImageUrl observer reset the preview and bring back
            // the attach icon.
            viewModel.attachedImageUrl.value = null
        }

        binding?.submitButton?.setOnClickListener {
            // All three fields are read and trimmed whatever type is selected. Fields from the
            // hidden section are passed along as they stand.
            if (isValid()) {
                viewModel.createComplaint(
                    accountHolder = binding?.refundRequestLayout?.accountHolderEditText?.text?.trim()
                        .toString(),
                    iban = binding?.refundRequestLayout?.ibanEditText?.text?.trim().toString(),
                    description = binding?.feedbackRequestLayout?.descriptionEditText?.text?.trim()
                        .toString()
                )
            }
        }

        // Each watcher below only ever clears an error and never sets one. Errors are set only by
        // isValid on submit, and the watchers remove them as soon as the input becomes acceptable.
        binding?.feedbackRequestLayout?.topicEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!p0?.trim().isNullOrEmpty()) {
                    binding?.feedbackRequestLayout?.topicTextInputLayout?.error = null
                }
            }
        })

        binding?.feedbackRequestLayout?.descriptionEditText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The current error is identified by comparing its message with the string
                // resources, and each kind of error has its own clearing rule. The empty-field
                // error clears on any non-blank text. The min-length error clears only once the
                // trimmed text reaches 20 characters; for example, 19 characters keep it and 20
                // remove it.
                if (binding?.feedbackRequestLayout?.descriptionTextInputLayout?.error == getString(
                        R.string.help_and_support_create_complaint_validation_empty_field
                    )
                ) {
                    if (!p0?.trim().isNullOrEmpty()) {
                        binding?.feedbackRequestLayout?.descriptionTextInputLayout?.error = null
                    }
                } else if (binding?.feedbackRequestLayout?.descriptionTextInputLayout?.error == getString(
                        R.string.help_and_support_create_complaint_validation_min_length_20
                    )
                ) {
                    if (p0?.trim().toString().length >= 20) {
                        binding?.feedbackRequestLayout?.descriptionTextInputLayout?.error = null
                    }
                }
            }
        })

        binding?.refundRequestLayout?.reasonEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!p0?.trim().isNullOrEmpty()) {
                    binding?.refundRequestLayout?.reasonTextInputLayout?.error = null
                }
            }
        })

        binding?.refundRequestLayout?.bankNameEditText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!p0?.trim().isNullOrEmpty()) {
                    binding?.refundRequestLayout?.bankNameTextInputLayout?.error = null
                }
            }
        })

        binding?.refundRequestLayout?.accountHolderEditText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!p0?.trim().isNullOrEmpty()) {
                    binding?.refundRequestLayout?.accountHolderTextInputLayout?.error = null
                }
            }
        })

        binding?.refundRequestLayout?.ibanEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (!p0?.trim().isNullOrEmpty()) {
                    binding?.refundRequestLayout?.ibanTextInputLayout?.error = null
                }
            }
        })
    }

    /**
     * Does nothing while a subjects dialog is already showing. The preselected subject is the one
     * stored for the current type, or null for any other type.
     */
    private fun navigateToComplaintSubjects(
        onComplaintSubjectSelected: (ComplaintSubject) -> Unit
    ) {
        if (childFragmentManager.findFragmentByTag("ComplaintSubjectsDialogFragment") == null) {
            val selectedComplaintSubject = when (viewModel.selectedComplaintType.value) {
                ComplaintType.FeedbackRequest -> viewModel.selectedFeedbackSubject.value
                ComplaintType.RefundRequest -> viewModel.selectedRefundSubject.value
                else -> null
            }

            // The !! makes a selected complaint type a precondition: opening this dialog with no
            // type selected throws a NullPointerException.
            ComplaintSubjectsDialogFragment(
                selectedComplaintSubject = selectedComplaintSubject,
                complaintType = viewModel.selectedComplaintType.value!!,
                feedbackTopic = viewModel.selectedFeedbackTopic.value,
                onComplaintSubjectSelected = onComplaintSubjectSelected
            ).show(childFragmentManager, "ComplaintSubjectsDialogFragment")
        }
    }

    /**
     * The image picker is configured with cropping and a maximum result size of 1080 by 1080. The
     * picker builds its intent from its own dialog, and that intent goes to
     * activityResultLauncher, whose callback handles the outcome.
     */
    private fun openImagePicker() {
        ImagePicker.with(requireActivity())
            .crop()
            .maxResultSize(1080, 1080, true)
            .provider(ImageProvider.BOTH)
            .createIntentFromDialog { intent ->
                activityResultLauncher.launch(intent)
            }
    }

    /**
     * Checks the fields in the order they appear and returns at the first failure, setting an
     * error only on that field. For example, a feedback request with a subject and a 12-character
     * description fails on the min-length rule. If no type is selected, it returns false without
     * showing any error.
     */
    private fun isValid(): Boolean {
        when (viewModel.selectedComplaintType.value) {
            ComplaintType.FeedbackRequest -> {
                if (viewModel.selectedFeedbackSubject.value == null) {
                    binding?.feedbackRequestLayout?.topicTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_empty_field)
                    return false
                }

                if (binding?.feedbackRequestLayout?.descriptionEditText?.text?.trim()
                        .isNullOrEmpty()
                ) {
                    binding?.feedbackRequestLayout?.descriptionTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_empty_field)
                    return false
                }

                if (binding?.feedbackRequestLayout?.descriptionEditText?.text?.trim().toString().length < 20) {
                    binding?.feedbackRequestLayout?.descriptionTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_min_length_20)
                    return false
                }

                return true
            }

            ComplaintType.RefundRequest -> {
                // Online-paid bookings need only a refund reason, matching the fields that the
                // selectedComplaintType observer leaves visible.
                if (viewModel.feedbackBooking.value?.paymentMethod == PaymentMethod.Online) {
                    if (viewModel.selectedRefundSubject.value == null) {
                        binding?.refundRequestLayout?.reasonTextInputLayout?.error =
                            getString(R.string.help_and_support_create_complaint_validation_empty_field)
                        return false
                    }

                    return true
                }

                if (viewModel.selectedRefundSubject.value == null) {
                    binding?.refundRequestLayout?.reasonTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_empty_field)
                    return false
                }

                if (binding?.refundRequestLayout?.bankNameEditText?.text?.trim()
                        .isNullOrEmpty()
                ) {
                    binding?.refundRequestLayout?.bankNameTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_empty_field)
                    return false
                }

                if (binding?.refundRequestLayout?.accountHolderEditText?.text?.trim()
                        .isNullOrEmpty()
                ) {
                    binding?.refundRequestLayout?.accountHolderTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_empty_field)
                    return false
                }

                if (binding?.refundRequestLayout?.ibanEditText?.text?.trim()
                        .isNullOrEmpty()
                ) {
                    binding?.refundRequestLayout?.ibanTextInputLayout?.error =
                        getString(R.string.help_and_support_create_complaint_validation_empty_field)
                    return false
                }

                return true
            }

            else -> return false
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which AndroidX requires to happen before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // On success the returned content URI is handed to the ViewModel. A result
                    // with no data is ignored.
                    data?.data?.let { imageUrl ->
                        viewModel.onImageUploadingSelected(imageUrl)
                    }
                }

                // Picker errors are shown as a long toast. A cancelled pick falls into the else
                // branch and is ignored.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        context,
                        ImagePicker.getError(data),
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> Unit
            }
        }

    /**
     * Created lazily on first use and kept as a fragment property, so the same adapter is attached
     * again to the new RecyclerView after the view is recreated. A click sets the selected type,
     * and the section switch follows through the observer.
     */
    private val complaintTypesAdapter by lazy {
        ComplaintTypesAdapter(
            onComplaintTypeClick = { complaintType ->
                viewModel.selectedComplaintType.value = complaintType
            }
        )
    }

    /**
     * Picking a topic also clears the chosen feedback subject, which empties the topic field, so
     * the user has to pick a subject again after the topic changes.
     */
    private val feedbackTopicsAdapter by lazy {
        FeedbackTopicsAdapter(
            onFeedbackTopicClick = { feedbackTopic ->
                viewModel.selectedFeedbackTopic.value = feedbackTopic

                viewModel.selectedFeedbackSubject.value = null
            }
        )
    }

    override fun onDestroyView() {
        // The enum entries keep their selection state, so clear it when the view goes away
        ComplaintType.values().onEach { complaintType -> complaintType.isSelected = false }
        FeedbackTopic.values().onEach { feedbackTopic -> feedbackTopic.isSelected = false }
        // The binding is cleared before super.onDestroyView. After that, ?. accesses do nothing
        // until onCreateView inflates a new binding.
        binding = null
        super.onDestroyView()
    }
}
