/*
 * Shows a full-screen dialog where the user rates a rental with a rating bar and an optional
 * comment. The rate button is enabled only while the rating is above zero. Tapping it shows a
 * non-cancelable loading state and runs the view model's rate call inside wrapBlockingOperation.
 * On return, it stores a success flag on the previous back stack entry and dismisses. The binding
 * lives in a nullable field that is created once per view and cleared when the view is destroyed.
 */
package com.zentavo.customer.features.rentals.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.databinding.FragmentRateRentalBottomSheetDialogBinding
import kotlin.math.roundToInt

class RateRentalBottomSheetDialogFragment : BaseDialogFragment<RateRentalViewModel>() {

    private val args: RateRentalBottomSheetDialogFragmentArgs by navArgs()
    override fun getScreenName(): String = "rate_rental"
    override fun isFullScreenDialog(): Boolean = true
    var binding: FragmentRateRentalBottomSheetDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused rather than inflated again; it is null only before the
        // first inflation or after onDestroyView.
        if (binding != null) return binding?.root
        binding = FragmentRateRentalBottomSheetDialogBinding
            .inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeImageView?.setOnClickListener { dismiss() }
        // A rating of 0 disables the button, so a rating can only be submitted once at least part
        // of a star is chosen.
        binding?.rentalRatingBar?.setOnRatingBarChangeListener { _, rating, _ ->
            binding?.rateButton?.isEnabled = rating > 0
        }
        binding?.rateButton?.setOnClickListener {

            viewModel.apply {
                val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
                showLoading(loading)
                // The same Loading object goes to showLoading and wrapBlockingOperation. The
                // rating is rounded, so 3.5 sends 4. A missing binding sends 0 and an empty
                // comment. If rate throws, the flag and dismiss are skipped.
                wrapBlockingOperation(
                    loading = loading, function = {
                        viewModel.rate(
                            rentalId = args.rentalId,
                            rate = binding?.rentalRatingBar?.rating?.roundToInt() ?: 0,
                            comment = binding?.commentEditText?.text?.toString() ?: ""
                        )
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            RATE_RENTAL_SUCCESS, true
                        )
                        dismiss()
                    })
            }
        }

    }

    override fun onDestroyView() {
        // Clearing the binding lets the next onCreateView inflate a fresh view instead of reusing
        // the destroyed one.
        binding = null
        super.onDestroyView()
    }
    companion object {
        /**
         * Key under which true is written to the previous back stack entry's saved state after a
         * rating call returns.
         */
        const val RATE_RENTAL_SUCCESS = "rate_rental_success";
    }


}
