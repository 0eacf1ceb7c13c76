/*
 * Shows a full-screen error dialog whose icon, texts and cancel button come from
 * RentCarErrorViewModel, based on the networkErrorCode navigation argument. The view model is
 * started in onCreate with the arguments. The view then observes dialogDataView to fill the
 * layout, or dismissScreen to close. Each of the three tap targets dismisses the dialog and posts
 * a fragment result under its own key, carrying the error code so the listener can tell which
 * error was shown.
 */
package com.zentavo.customer.features.car.screens.rentCarError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.databinding.DialogRentCarErrorBinding

class RentCarErrorDialog : BaseDialogFragment<RentCarErrorViewModel>() {

    override fun getScreenName(): String? = "rent_car_error"
    override fun isFullScreenDialog(): Boolean = true

    companion object {
        /**
         * The three keys let a caller register separate result listeners for confirm, cancel and
         * close, and each result bundle holds the code under "network_error_code".
         */
        const val RESULT_KEY_RENT_CAR_ERROR_CONFIRM_ACTION = "result_key_rent_car_error_confirm_action"
        const val RESULT_KEY_RENT_CAR_ERROR_CANCEL_ACTION = "result_key_rent_car_error_cancel_action"
        const val RESULT_KEY_RENT_CAR_ERROR_CLOSE_ACTION = "result_key_rent_car_error_close_action"
    }

    private var binding: DialogRentCarErrorBinding? = null
    private val args: RentCarErrorDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists; dialogDataView is LiveData, so the observer registered
        // later in onViewCreated still receives the value published here.
        viewModel.start(args.networkErrorCode, args.errorDescription)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCancelable(false)
        // An already inflated binding is reused; onDestroyView clears it, so each new view cycle
        // inflates afresh.
        return if (binding != null) binding?.root
        else {
            binding = DialogRentCarErrorBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dialogDataView.observe(viewLifecycleOwner) {
            binding?.iconImageView?.setImageResource(it.dialogIconResId)
            binding?.titleTextView?.text = it.dialogTitle
            binding?.messageTextView?.text = it.dialogMessage

            binding?.confirmButton?.text = it.confirmDialogButtonName

            // The cancel button is hidden when no name is given; for example, code -12 yields a
            // null name, so only the confirm button shows.
            binding?.cancelButton?.isGone = it.cancelDialogButtonName.isNullOrBlank()
            binding?.cancelButton?.text = it.cancelDialogButtonName ?: ""
            binding?.cancelButton?.setTextColor(ContextCompat.getColor(this.requireContext(), it.cancelDialogButtonColorResId))
        }
        viewModel.dismissScreen.observe(viewLifecycleOwner) {
            dismiss()
        }
        binding?.confirmButton?.setOnClickListener {
            dismiss()
            setFragmentResult(RESULT_KEY_RENT_CAR_ERROR_CONFIRM_ACTION, bundleOf("network_error_code" to args.networkErrorCode))
        }
        binding?.cancelButton?.setOnClickListener {
            dismiss()
            setFragmentResult(RESULT_KEY_RENT_CAR_ERROR_CANCEL_ACTION, bundleOf("network_error_code" to args.networkErrorCode))
        }
        binding?.closeImageView?.setOnClickListener {
            dismiss()
            setFragmentResult(RESULT_KEY_RENT_CAR_ERROR_CLOSE_ACTION, bundleOf("network_error_code" to args.networkErrorCode))
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
