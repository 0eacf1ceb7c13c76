/*
 * Lets the user pick three document images, shows previews of them, and submits them through a
 * view model shared across the navigation graph. Tapping a card stores a topic string on the view
 * model and then opens the image picker. The picker's result URI goes to onImageUploadingSelected,
 * and observers on three LiveData values load each image with Glide. Confirm uploads behind a
 * full-screen loader and, on success, pops the whole verification graph.
 */
package com.zentavo.customer.features.yakeenVerification.ui.documentsUpload

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseFragment
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.bumptech.glide.Glide
import com.zentavo.customer.R
import com.zentavo.customer.databinding.YakeenDocumentsUploadFragmentBinding
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentsUploadFragment : BaseFragment<YakeenVerificationViewModel>() {

    /**
     * Scoped to the navigation graph, so every fragment in that graph shares this instance, and
     * its state outlives this screen.
     */
    private val navViewModel: YakeenVerificationViewModel by navGraphViewModels(R.id.navigation_yakeen_verification)
    /**
     * Set in onCreateView; the observers below force-unwrap it, so they rely on the view already
     * existing.
     */
    private var binding: YakeenDocumentsUploadFragmentBinding? = null

    private val args: DocumentsUploadFragmentArgs by navArgs()


    override val viewModel: YakeenVerificationViewModel
        get() = navViewModel

    override fun getScreenName(): String = "YakeenDocumentsUpload"


    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Result codes other than OK or the picker's error are ignored,
     * and so is an OK result without a data URI.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val uri = result.data?.data
                    uri?.let {
                        viewModel.onImageUploadingSelected(it)
                    }
                }

                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(context, ImagePicker.getError(result.data), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a customer type argument is present, the list is loaded after a 300 ms delay and
        // the entry with the matching key is selected. If no key matches, selectedCustomerType
        // becomes null.
        val type = args.customerType
        if (type != null) {
            // lifecycleScope cancels this work if the fragment is destroyed before the delay ends.
            lifecycleScope.launch {
                delay(300)
                viewModel.customerTypes.value = viewModel.getCustomerTypes()
                viewModel.selectedCustomerType.value =
                    viewModel.customerTypes.value?.firstOrNull { it.key == type }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.yakeen_documents_upload_fragment,
            container,
            false
        )
        binding?.lifecycleOwner = this
        binding?.vm = viewModel
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed. If
        // the value is null or fails to load, the matching placeholder drawable is shown.
        viewModel.driverLicense.observe(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it)
                .error(R.drawable.ic_driver_license)
                .into(binding?.driverLicenceImageView!!)
        }
        viewModel.passportFront.observe(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it)
                .error(R.drawable.ic_passport)
                .into(binding?.passportFrontImageView!!)
        }
        viewModel.driverLicenseWithSelfie.observe(viewLifecycleOwner) {
            Glide.with(requireContext()).load(it)
                .error(R.drawable.ic_driver_license)
                .into(binding?.driverLicenseWithSelfieImageView!!)
        }

        setupClickListener()
    }

    private fun setupClickListener() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.driverLicenseCardView?.setOnClickListener {
            // The topic is set before the picker opens, so when the result arrives, selectedTopic
            // still holds the value of the card tapped last.
            viewModel.selectedTopic = "license.back"
            openImagePicker()
        }
        binding?.passportFrontCardView?.setOnClickListener {
            viewModel.selectedTopic = "profile.passport"
            openImagePicker()
        }
        binding?.driverLicenseWithSelfieCardView?.setOnClickListener {
            viewModel.selectedTopic = "license.front"
            openImagePicker()
        }
        binding?.confirmButton?.setOnClickListener {
            val baseViewModel: BaseViewModel = viewModel
            // The upload and the navigation are wrapped in one lambda so the same work can be
            // stored and run again as a retry.
            val function: suspend () -> Unit = {
                viewModel.uploadYakeenDocuments()
                findNavController().popBackStack(R.id.navigation_yakeen_verification, true)
            }
            // Blocking loader while uploading; a failure is kept as retry operation
            val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            baseViewModel.loading.value = loading
            baseViewModel.viewModelScope.launch {
                try {
                    function()
                } catch (e: Throwable) {
                    // Rethrowing cancellation keeps coroutine cancellation working instead of
                    // reporting it as an upload error.
                    if (e is CancellationException) throw e
                    baseViewModel.latestRetry = RetryOperation(loading, function)
                    baseViewModel.handelError(e)
                    Timber.e(e)
                } finally {
                    // Runs on success, failure and cancellation, so this loader is always hidden.
                    baseViewModel.hideLoading(loading)
                }
            }
        }
    }

    private fun openImagePicker(){
        // Crops the image, limits it to 1080 by 1080, and offers both camera and gallery. The
        // intent built from the dialog goes through the launcher above.
        ImagePicker.with(requireActivity())
            .crop()
            .maxResultSize(1080, 1080, true)
            .provider(ImageProvider.BOTH)
            .createIntentFromDialog { it ->
                activityResultLauncher.launch(it)
            }
    }


}
