package com.zentavo.customer.features.car.screens.shift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.customer.R

/**
 * The `SelectShiftOrTimeBottomSheetDialogFragment` class is responsible for displaying shift or time choices in a bottom sheet dialog.
 *  It extends the [BaseBottomSheetDialogFragment] and manages the view model for the dialog.
 */
class SelectShiftOrTimeBottomSheetDialogFragment
    : BaseBottomSheetDialogFragment<SelectShiftOrTimeViewModel>() {

    private val args: SelectShiftOrTimeBottomSheetDialogFragmentArgs by navArgs()

    // Passes the chosen item back to the previous back stack entry, then closes the dialog
    private val adapter = ShiftOrTimeAdapter {
        // The choice is written to the previous back stack entry's SavedStateHandle under the
        // caller-supplied key, so the caller must observe that same key. With no previous entry
        // nothing is delivered, but the dialog still closes.
        val resultKey = args.resultKey
        findNavController().previousBackStackEntry?.savedStateHandle?.set(resultKey, it)
        dismiss()
    }

    // Function to inflate the layout for the dialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_select_shift_or_time_bottom_sheet_dialog, container, false)

    // Function to handle view creation and setup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup the RecyclerView and its adapter
        val contentView = requireView()
        // The layout manager and adapter are attached before the list is observed, so the first
        // submitted list has somewhere to render.
        contentView.findViewById<RecyclerView>(R.id.shiftsOfTimeRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectShiftOrTimeBottomSheetDialogFragment.adapter
        }
        contentView.findViewById<TextView>(R.id.titleTextView).text = args.title

        // Observe changes in the shift or time list LiveData
        viewModel.shiftOrTimeList.observe(viewLifecycleOwner, adapter::submitList)
        // Initialize the view model with the shift or time list
        viewModel.start(args.ShiftOrTimeList)
    }

    // Function to retrieve the screen name
    override fun getScreenName(): String = "select_shift_or_time"
}
