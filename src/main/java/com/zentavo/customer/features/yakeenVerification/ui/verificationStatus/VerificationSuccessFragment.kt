/*
 * Shows the screen reached after verification succeeds, reading the current user from a view model
 * shared across the verification navigation graph. onViewCreated shows one of two continue buttons
 * depending on profile completion and wires three clicks: back goes up, the final-step button
 * opens document upload, and the other button leaves the flow.
 */
package com.zentavo.customer.features.yakeenVerification.ui.verificationStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.YakeenVerificationSuccessFragmentBinding
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel

class VerificationSuccessFragment : BaseFragment<YakeenVerificationViewModel>() {

    /**
     * Scoped to the navigation graph, so this screen reads the same currentUser that earlier
     * screens of that graph left in the view model.
     */
    override val viewModel: YakeenVerificationViewModel by navGraphViewModels(R.id.navigation_yakeen_verification)
    private var binding: YakeenVerificationSuccessFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A binding kept from an earlier view is reused, so the layout is not inflated again when
        // the view is recreated.
        if (binding != null) {
            return binding!!.root
        } else {
            binding = YakeenVerificationSuccessFragmentBinding.inflate(inflater, container, false)
            return binding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check user's profile completion status and update button visibility
        val registeredUser = viewModel.currentUser
        // When currentUser is null neither visibility is set, so both buttons keep their layout
        // defaults.
        if (registeredUser != null) {
            // proceedToFinalStepButton is only visible if isCustomerProfileCompleted != true
            binding?.proceedToFinalStepButton?.isVisible = registeredUser.isCustomerProfileCompleted != true

            // proceedButton is only visible if isCustomerProfileCompleted == true
            binding?.proceedButton?.isVisible = registeredUser.isCustomerProfileCompleted == true
        }

        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.proceedToFinalStepButton?.setOnClickListener {
            findNavController().navigate(R.id.documentsUploadFragment)
        }

        binding?.proceedButton?.setOnClickListener {
            // Popping inclusively removes the whole verification graph, returning to the
            // destination below it.
            findNavController().popBackStack(R.id.navigation_yakeen_verification, true)
        }
    }

    override fun getScreenName(): String = "YakeenVerificationSuccess"
}
