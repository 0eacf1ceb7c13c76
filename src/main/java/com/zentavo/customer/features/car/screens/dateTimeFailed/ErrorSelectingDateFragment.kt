/*
 * Shows a full-screen dialog that cannot be cancelled when picking dates fails, and lets the user
 * go back or, if enabled, jump to the cars list. In onCreate the nav argument
 * navigationToCarListEnabled is passed to the view model. In onViewCreated the view model's
 * LiveData decides whether the cars button is visible and which description is shown. Each button
 * dismisses the dialog and writes a result string into the previous back stack entry's
 * SavedStateHandle under RESULT_KEY_CHANGE_DATES_FAILED_ACTION, where the opening screen can read
 * it.
 */
package com.zentavo.customer.features.car.screens.dateTimeFailed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R

class ErrorSelectingDateFragment : BaseDialogFragment<ErrorSelectingDateViewModel>() {

    private val args: ErrorSelectingDateFragmentArgs by navArgs()

    override fun isFullScreenDialog() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The LiveData is filled before the view exists, so the observer registered in
        // onViewCreated gets the value as soon as it starts observing.
        viewModel.start(args.navigationToCarListEnabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_error_selecting_date, container, false)
        // Blocking back-press and outside-touch dismissal forces the user to leave through one of
        // the three buttons, and each of them posts a result.
        dialog?.apply {
            isCancelable = false
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<com.google.android.material.button.MaterialButton>(R.id.navigationToCarsButton)
            .setOnClickListener {
                // The result goes to previousBackStackEntry, the screen under this dialog; if
                // there is none, nothing is posted.
                dismiss().also {
                    findNavController().previousBackStackEntry?.savedStateHandle?.also {
                        it[RESULT_KEY_CHANGE_DATES_FAILED_ACTION] = RESULT_VALUE_GO_TO_CARS_SCREEN
                    }
                }
            }

        requireView()
            .findViewById<com.google.android.material.button.MaterialButton>(R.id.backButton)
            .setOnClickListener {
                dismiss().also {
                    findNavController().previousBackStackEntry?.savedStateHandle?.also {
                        it[RESULT_KEY_CHANGE_DATES_FAILED_ACTION] = RESULT_VALUE_BACK
                    }
                }
            }
        // The close icon posts the same RESULT_VALUE_BACK as the back button, so the caller cannot
        // tell the two apart.
        requireView()
            .findViewById<AppCompatImageView>(R.id.closeImageView)
            .setOnClickListener {
                dismiss().also {
                    findNavController().previousBackStackEntry?.savedStateHandle?.also {
                        it[RESULT_KEY_CHANGE_DATES_FAILED_ACTION] = RESULT_VALUE_BACK
                    }
                }
            }

        // true shows the cars button with the general warning text; false hides the button with
        // GONE, which frees its space, and shows the rental-update text instead.
        viewModel.showNavigationToCarListButton.observe(viewLifecycleOwner) { showNavigationAction ->
            requireView()
                .findViewById<com.google.android.material.button.MaterialButton>(R.id.navigationToCarsButton)
                .visibility = if (showNavigationAction) {
                requireView()
                    .findViewById<TextView>(R.id.descriptionTextView)
                    .text = getString(R.string.warning_description)
                View.VISIBLE
            } else {
                requireView()
                    .findViewById<TextView>(R.id.descriptionTextView)
                    .text = getString(R.string.rental_update_warning_description)
                View.GONE
            }
        }
    }

    override fun getScreenName() = "error_selecting_date"

    /**
     * Listening screens compare results against these exact strings, so changing a value breaks
     * that match.
     */
    companion object {
        const val RESULT_KEY_CHANGE_DATES_FAILED_ACTION: String =
            "result-key-error-selecting-date-action"
        const val RESULT_VALUE_GO_TO_CARS_SCREEN: String = "result-value-go-cars-screen"
        const val RESULT_VALUE_BACK: String = "result-value-back-selecting-date-"
    }
}
