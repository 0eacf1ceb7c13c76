/*
 * Shows a bottom sheet with a number picker over the durations from a string array, with the
 * starting duration and the callback supplied through the constructor. onCreateView inflates the
 * layout, onViewCreated fills the picker and wires the buttons, and each picker change updates
 * selectedDuration. Confirm passes that value to the callback and then dismisses the sheet.
 */
package com.zentavo.customer.features.rentals.installmentsExtensionDuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentavo.customer.R
import com.zentavo.customer.databinding.InstallmentsExtensionDurationBottomSheetFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InstallmentsExtensionDurationBottomSheetFragment(
    private var selectedDuration: Int = 1,
    private val onDurationSelected: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a binding is left from an earlier onCreateView, its root is returned instead of
        // inflating a second layout.
        if (binding != null)
            return binding?.root
        binding = InstallmentsExtensionDurationBottomSheetFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val durations =
            resources.getStringArray(R.array.installments_extension_durations)
        setupDurationPicker(
            durations
        )
        // Closing this way dismisses without calling onDurationSelected.
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }
        binding?.confirmButton?.setOnClickListener {
            // The callback gets the one-based duration, as last set by the picker listener or the
            // constructor.
            onDurationSelected(selectedDuration)
            dismiss()
        }


    }


    // Null until onCreateView, and not cleared here, so it is kept across view creations.
    private var binding: InstallmentsExtensionDurationBottomSheetFragmentBinding? = null

    private fun setupDurationPicker(durations: Array<String>) {
        binding?.durationPicker?.minValue = 0
        // With six entries the picker indices run from 0 to 5, which stand for durations 1 to 6.
        binding?.durationPicker?.maxValue = durations.size - 1
        // Picker indices are zero-based, durations start at one
        binding?.durationPicker?.value = selectedDuration - 1
        binding?.durationPicker?.displayedValues = durations
        binding?.durationPicker?.setOnValueChangedListener { _, _, newVal ->
            selectedDuration = newVal + 1
        }

    }

}
