/*
 * Shows a verification success screen whose logo and message come from navigation arguments, with
 * a done button that navigates up. The binding exists from onCreateView until onDestroyView, and
 * onViewCreated reads it in between.
 */
package com.zentavo.customer.features.loyaltyPartners.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zentavo.customer.databinding.LoyaltyPartnersVerificationSuccessFragmentBinding

class VerificationSuccessFragment : Fragment() {

    private var binding: LoyaltyPartnersVerificationSuccessFragmentBinding? = null
    /**
     * navArgs parses the fragment's arguments lazily on first access, through
     * VerificationSuccessFragmentArgs.fromBundle.
     */
    private val args: VerificationSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding's root is reused. Otherwise the layout is inflated with
        // attachToParent false, because the fragment framework attaches the returned view itself.
        return binding?.root ?: LoyaltyPartnersVerificationSuccessFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.logoImageView?.setImageResource(args.logoResId)
        binding?.successMessageTextView?.text = args.successMessage

        binding?.doneButton?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding views after they are destroyed,
        // since a fragment on the back stack outlives its view.
        binding = null
        super.onDestroyView()
    }
}
