/*
 * A bottom-sheet dialog that shows the cancel reasons passed in through navigation arguments and
 * lets the user pick several, adding free text when the last reason in the list is picked. The
 * adapter's two callbacks show or hide the text input and set whether the confirm button is
 * enabled, and the text watcher also sets the button. Confirming sends the rental id, the chosen
 * reasons and the optional text to the view model. When the view model reports the cancellation,
 * the result is handed back to the caller as a fragment result and the sheet closes.
 */
package com.zentavo.customer.features.rentals.reject

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CancelReasonView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CancelReasonsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<CancelRentalViewModel>() {
    private val args: CancelReasonsBottomSheetDialogFragmentArgs by navArgs()
    /**
     * The adapter is built with the fragment, but both callbacks call requireView, so they must
     * only fire once the view exists, which holds because the list is attached in onViewCreated.
     */
    private val adapter =
        CancelReasonsListAdapter(
            ::onItemSelected,
            ::onLastItemSelected,
        )

    /**
     * Picking the last reason enables the button only when the text input is shown and holds
     * non-blank text; any other non-empty selection enables it. For example, picking only the
     * first of three reasons enables it, but picking the third with an empty input leaves it
     * disabled.
     */
    private fun onItemSelected(items: List<CancelReasonView>) {
        requireView().findViewById<MaterialButton>(R.id.confirmCancelButton).isEnabled =
            if (adapter.currentList.last().data in items) {
                requireView().findViewById<TextInputLayout>(R.id.otherReasonInputLayout).visibility ==
                        View.VISIBLE &&
                        !requireView().findViewById<TextInputEditText>(R.id.otherReasonEditText).text
                            ?.trim()
                            .isNullOrEmpty()
            } else {
                items.isNotEmpty()
            }
    }

    /**
     * Hiding the input keeps its text, which is why the confirm handler ignores the text whenever
     * the input is not visible.
     */
    private fun onLastItemSelected(isSelected: Boolean) {
        if (isSelected) {
            requireView().findViewById<TextInputLayout>(R.id.otherReasonInputLayout).visibility =
                View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.otherReasonInputLayout).requestFocus()
        } else {
            requireView().findViewById<TextInputLayout>(R.id.otherReasonInputLayout).visibility =
                View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_cancel_reasons_bottom_sheet_dialog, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The listener removes itself on the first layout pass, so the sheet behaviour is set up
        // once, after the dialog's sheet container exists.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val d = dialog as BottomSheetDialog
                    // design_bottom_sheet is the Material container that holds this fragment's
                    // view inside the BottomSheetDialog.
                    val bottomSheet =
                        d.findViewById<FrameLayout>(
                            R.id.design_bottom_sheet,
                        )
                    if (bottomSheet != null) {
                        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                        // Disable dragging to dismiss
                        behavior.isDraggable = false
                        // Expand the bottom sheet fully
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        // Set peek height to 0
                        behavior.peekHeight = 0
                    }
                }
            },
        )
        // The cancelled item is passed back under the "rental_item_view" key, and the caller must
        // listen with the same result key.
        viewModel.rentalCancelled.observe(viewLifecycleOwner) {
            setFragmentResult(
                RESULT_KEY_RENTAL_CANCELLED_ACTION,
                bundleOf(
                    "rental_item_view" to it,
                ),
            )
            dismiss()
        }
        // The reasons keep their navigation-argument order, so the one the button logic treats as
        // last is the final array element.
        adapter.submitList(
            args.cancelReasons.map {
                Markable(it)
            },
        )
        requireView().findViewById<RecyclerView>(R.id.rejectReasonsList).adapter =
            adapter
        requireView().findViewById<AppCompatImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextInputEditText>(R.id.otherReasonEditText).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // This ignores which reasons are picked and uses only the trimmed text. For
                // example, typing "  " disables the button and typing "late" enables it.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<MaterialButton>(R.id.confirmCancelButton).isEnabled =
                        !s?.trim().isNullOrEmpty()
                }
            },
        )
        // Text is sent only when, after trimming, it is non-empty and the input is visible; in
        // every other case null is sent with the selected reasons.
        requireView().findViewById<MaterialButton>(R.id.confirmCancelButton).setOnClickListener {
            viewModel.cancelRental(
                args.rentalId,
                adapter.selectedItems.map { it.data },
                requireView()
                    .findViewById<TextInputEditText>(R.id.otherReasonEditText).text
                    ?.trim()
                    ?.toString()
                    ?.takeIf {
                        it.isNotEmpty() &&
                            requireView().findViewById<TextInputLayout>(R.id.otherReasonInputLayout).visibility ==
                            View.VISIBLE
                    },
            )
        }
    }

    override fun getScreenName() = "cancel_reasons"

    companion object {
        /**
         * Shared with the fragment that listens for the cancellation result.
         */
        const val RESULT_KEY_RENTAL_CANCELLED_ACTION = "result-key_rental_cancelled_action"
    }
}
