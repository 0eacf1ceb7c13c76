/*
 * Shows a full-screen, cancelable dialog with two choices and reports the choice to the screen
 * beneath it by setting a boolean flag in that screen's back-stack saved state. The view-cars
 * button sends the delivery location from the navigation arguments to the view model. The dialog
 * closes and sets the open-car-list key only when the view model's navigateToPreviousScreen event
 * fires. The branch button and the close icon both close the dialog at once and set the same
 * pick-from-branch key, so the screen below cannot tell them apart.
 */
package com.zentavo.customer.features.car.screens.deliveryWarningSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R
import com.google.android.material.button.MaterialButton

class DeliveryWarningFragment : BaseDialogFragment<DeliveryWarningViewModel>() {

    private val args: DeliveryWarningFragmentArgs by navArgs()

    override fun getScreenName(): String {
        return "delivery_warning"
    }

    override fun isFullScreenDialog() = true

    companion object {
        const val RESULT_KEY_OPEN_CAR_LIST_ACTION = "result-key-open-car-list-action"
        const val RESULT_KEY_PICK_FROM_BRANCH_ACTION = "result-key-cancel-action"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_delivery_warning, container, false)
        // Back press or an outside touch can close the dialog without any of the click handlers
        // below running.
        dialog?.setCancelable(true)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag goes to the entry below this dialog, and the safe calls mean nothing is written
        // if there is no such entry.
        viewModel.navigateToPreviousScreen.observe(viewLifecycleOwner) {
            dismiss()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                RESULT_KEY_OPEN_CAR_LIST_ACTION,
                true
            )
        }

        // This handler does not dismiss the dialog; closing waits for the event observed above.
        requireView().findViewById<MaterialButton>(R.id.viewCarsButton).setOnClickListener {
            viewModel.onViewCarsButtonClicked(args.deliveryLocation)
        }

        requireView().findViewById<MaterialButton>(R.id.pickCarFromBranchButton)
            .setOnClickListener {
                dismiss()
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    RESULT_KEY_PICK_FROM_BRANCH_ACTION,
                    true
                )
            }
        // The close icon reports the same key as the branch button.
        requireView().findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener {
            dismiss()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                RESULT_KEY_PICK_FROM_BRANCH_ACTION,
                true
            )
        }
    }

}
