/*
 * Dialog where the user confirms their data before the Yakeen profile check runs. It shares
 * YakeenVerificationViewModel with the other screens of the same navigation graph, so currentUser
 * written here is visible to them. The back and update-data controls only dismiss the dialog. The
 * confirm button runs verifyYakeenProfile inside wrapBlockingCode, stores the result, navigates to
 * the success or failed screen, and then dismisses.
 */
package com.zentavo.customer.features.yakeenVerification.ui.dataConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.YakeenDataConfirmationDialogFragmentBinding
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel
import androidx.navigation.NavOptions

class DataConfirmationDialogFragment  : BaseDialogFragment<YakeenVerificationViewModel>() {

    override fun getScreenName() = "YakeenDataConfirmationDialog"

    /**
     * Set in onCreateView so that onViewCreated can reach the views to attach click listeners.
     */
    private var binding: YakeenDataConfirmationDialogFragmentBinding? = null

    /**
     * Scoped to the navigation_yakeen_verification graph, so one instance lives as long as that
     * graph is on the back stack.
     */
    override val viewModel: YakeenVerificationViewModel by navGraphViewModels(R.id.navigation_yakeen_verification)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<YakeenDataConfirmationDialogFragmentBinding>(
                inflater,
                R.layout.yakeen_data_confirmation_dialog_fragment,
                container,
                false
            ).also { this.binding = it }

        // Gives the layout a lifecycle owner so LiveData used in its binding expressions updates
        // the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Make the dialog background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Make the dialog width match the screen width
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Allow cancelling the dialog
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.backImageView?.setOnClickListener {
            dismiss()
        }

        binding?.updateDataTextView?.setOnClickListener {
            dismiss()
        }

        binding?.confirmButton?.setOnClickListener {

            viewModel.wrapBlockingCode {

                // The result replaces currentUser. If it is null, no navigation happens, but the
                // dialog is still dismissed.
                viewModel.currentUser = viewModel.verifyYakeenProfile()

                viewModel.currentUser?.let {
                    // Comparing with true treats a null flag as not verified. On success,
                    // accountVerificationFragment is popped inclusively, so Back does not return
                    // to the verification flow.
                    if (it.isYakeenVerified == true) {
                        findNavController().navigate(
                            R.id.verificationSuccessFragment, null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.accountVerificationFragment, true)
                                .build()
                        )
                    } else {
                        // If triesLeft is null, no navigation happens. With triesLeft 2, the
                        // failed screen is pushed on top and Back returns to verification. With 0,
                        // accountVerificationFragment is popped first.
                        it.yakeenTriesLeft?.let { triesLeft ->
                            if (triesLeft >= 1) {
                                findNavController().navigate(R.id.verificationFailedFragment)
                            } else {
                                findNavController().navigate(
                                    R.id.verificationFailedFragment, null,
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.accountVerificationFragment, true)
                                        .build()
                                )
                            }
                        }
                    }
                }
                // Runs after any navigation, inside the same wrapped block.
                dismiss()
            }
        }

    }
}
