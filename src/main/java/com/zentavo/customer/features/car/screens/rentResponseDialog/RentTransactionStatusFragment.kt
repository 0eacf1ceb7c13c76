/*
 * Shows a rent transaction outcome as a non-cancelable dialog and reports the user's choice back
 * to the caller as a fragment result. The binding is created in onCreateView, filled from the
 * RentTransactionView navigation argument in onViewCreated, and cleared in onDestroyView. onStart
 * adjusts the dialog window once it exists. Every dismiss path except an unmatched action posts
 * one of four result keys with an empty bundle, so listeners tell outcomes apart by key alone.
 */
package com.zentavo.customer.features.car.screens.rentResponseDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.zentavo.customer.databinding.FragmentRentTransactionStatusBinding
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction

class RentTransactionStatusFragment : DialogFragment() {
    private val args: RentTransactionStatusFragmentArgs by navArgs()

    private var rentTransactionView: RentTransactionView? = null
    private var _binding: FragmentRentTransactionStatusBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses a binding that already exists instead of inflating a second one; onDestroyView
        // sets it back to null, so a new view lifecycle inflates again.
        return if (_binding != null) {
            _binding!!.root
        } else {
            _binding = FragmentRentTransactionStatusBinding.inflate(inflater, container, false)
            _binding!!.root
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is only available once the dialog is showing, so its transparent background
        // and full-width, content-height layout are set here rather than in onCreateView.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back press and outside taps cannot close the dialog, so the close icon and the action
        // buttons are the only ways out.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rentTransactionView = args.rentTransactionView

        rentTransactionView?.iconResId?.let { iconResId ->
            binding?.iconImageView?.setImageResource(iconResId)
        }

        rentTransactionView?.titleResId?.let { titleResId ->
            binding?.titleTextView?.text = getString(titleResId)
        }

        // A non-null errorMessage wins over descriptionResId. For example, errorMessage "Card
        // declined" is shown even when a description resource is set. If both are null, the text
        // is set to null.
        binding?.descriptionTextView?.text = rentTransactionView?.errorMessage
            ?: rentTransactionView?.descriptionResId?.let { getString(it) }

        rentTransactionView?.button1TextResId?.let { buttonTextResId ->
            binding?.action1Button?.text = getString(buttonTextResId)
        }
        rentTransactionView?.button2TextResId?.let { buttonTextResId ->
            binding?.action2Button?.text = getString(buttonTextResId)
        }

        // A button is shown only when it has a text resource. A visible button whose action is
        // null falls into the empty else branch of onActionButtonClick and does nothing.
        binding?.action1Button?.visibility =
            if (rentTransactionView?.button1TextResId != null) View.VISIBLE else View.GONE
        binding?.action2Button?.visibility =
            if (rentTransactionView?.button2TextResId != null) View.VISIBLE else View.GONE

        // The close icon always posts RESULT_DISMISS_PAYMENT_ALERT, whatever the transaction view
        // holds.
        binding?.closeImageView?.setOnClickListener {
            dismiss()
            setFragmentResult(RESULT_DISMISS_PAYMENT_ALERT, bundleOf())
        }
        binding?.action1Button?.setOnClickListener {
            onActionButtonClick(rentTransactionView?.button1Action)
        }
        binding?.action2Button?.setOnClickListener {
            onActionButtonClick(rentTransactionView?.button2Action)
        }
    }

    companion object {
        /**
         * These keys are what a parent's fragment result listener must register for; the bundles
         * sent with them are always empty.
         */
        const val RESULT_DISMISS_PAYMENT_ALERT = "result_dismiss_payment_alert"
        const val RESULT_NAVIGATE_TO_RENTAL_DETAILS = "result_navigate_to_rental_details"
        const val RESULT_NAVIGATE_TO_HOME = "result_navigate_to_home"
        const val RESULT_PAY_NOW = "result_pay_now"
    }

    private fun onActionButtonClick(action: TransactionAction?) {
        // Each matched action dismisses the dialog and then posts its result key. A null action,
        // or any other value, leaves the dialog open and posts nothing.
        when (action) {
            TransactionAction.NavigateToRentalDetails -> {
                dismiss()
                setFragmentResult(RESULT_NAVIGATE_TO_RENTAL_DETAILS, bundleOf())
            }

            TransactionAction.NavigateToHome -> {
                dismiss()
                setFragmentResult(RESULT_NAVIGATE_TO_HOME, bundleOf())
            }

            TransactionAction.PayNow -> {
                dismiss()
                setFragmentResult(RESULT_PAY_NOW, bundleOf())
            }

            else -> {

            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view; afterwards every
        // binding?. call is a no-op.
        _binding = null
        super.onDestroyView()
    }
}
