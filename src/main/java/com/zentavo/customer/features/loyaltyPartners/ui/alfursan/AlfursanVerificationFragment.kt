/*
 * Takes an Alfursan membership ID, enables confirm only while the view model's isMembershipIdValid
 * accepts the typed text, and asks the view model to verify it. Verification errors come back
 * through errorMessage and appear in a label that is hidden when the message is empty. On success,
 * the Alfursan entry in the shared LoyaltyPartnersFragment.loyaltyPartners list is updated in
 * place. Navigation then goes to the success screen, with this screen removed from the back stack.
 * viewModel.start() runs once per fragment instance in onCreate, before any view observers exist.
 */
package com.zentavo.customer.features.loyaltyPartners.ui.alfursan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.LoyaltyPartnersAlfursanVerificationFragmentBinding
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment
import com.zentavo.customer.features.loyaltyPartners.ui.VerificationSuccessFragmentArgs

class AlfursanVerificationFragment :
    BaseFragment<AlfursanVerificationViewModel>() {
    /**
     * Set only between onCreateView and onDestroyView; safe calls make accesses outside that
     * window do nothing.
     */
    private var binding: LoyaltyPartnersAlfursanVerificationFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns the root of a binding that is still held, or inflates a new one without
        // attaching it to the container.
        return binding?.root ?: run {
            binding =
                LoyaltyPartnersAlfursanVerificationFragmentBinding.inflate(
                    inflater,
                    container,
                    false
                )
            binding?.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty message hides the label, and any other text shows it, so clearing the
        // error in the view model also hides it.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding?.errorMessageTextView?.run {
                text = errorMessage
                visibility = if (errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        // The shared entry is changed in place, so other screens that read loyaltyPartners see the
        // new ID, selection and verified state. If no Alfursan entry exists, nothing is changed,
        // but navigation still happens.
        viewModel.onVerificationSuccess.observe(viewLifecycleOwner) { membershipId ->
            LoyaltyPartnersFragment.loyaltyPartners.firstOrNull {
                it.type == PartnerType.Alfursan
            }?.run {
                this.membershipId = membershipId
                this.isSelected = true
                this.isVerified = true
            }
            // popUpTo with inclusive true removes this fragment, so pressing back on the success
            // screen skips the entry form.
            findNavController().navigate(
                R.id.loyaltyPartnersVerificationSuccessFragment,
                VerificationSuccessFragmentArgs(
                    logoResId = R.drawable.ic_loyalty_partners_alfursan,
                    successMessage = getString(R.string.loyalty_partners_alfursan_verification_success_body)
                ).toBundle(),
                NavOptions.Builder()
                    .setPopUpTo(
                        R.id.alfursanVerificationFragment,
                        inclusive = true
                    )
                    .build()
            )
        }

        binding?.run {
            membershipIdEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // This runs on every edit, so the button's enabled state always matches the
                    // current text.
                    binding?.confirmButton?.isEnabled = viewModel.isMembershipIdValid(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            closeImageView.setOnClickListener { findNavController().navigateUp() }
            termsAndConditionsTextView.setOnClickListener {
                findNavController().navigate(R.id.alfursanTermsAndConditionsDialogFragment)
            }
            confirmButton.setOnClickListener {
                viewModel.verifyAlfursanMembershipId(
                    membershipId = binding?.membershipIdEditText?.text.toString()
                )
            }

            // This is set after the watcher is added, so restoring currentMembershipId also fires
            // onTextChanged and sets the confirm button's enabled state from the restored value.
            membershipIdEditText.setText(viewModel.currentMembershipId)
            termsAndConditionsTextView.text =
                HtmlCompat.fromHtml(
                    getString(R.string.installments_rental_terms_and_conditions),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getScreenName() = "alfursan_verification"
}
