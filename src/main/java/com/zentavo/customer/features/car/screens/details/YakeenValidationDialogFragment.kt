/*
 * Shows an error message in a dialog with a close icon and an OK button. Both buttons run the
 * caller's callback and then dismiss the dialog. Because the dialog cannot be cancelled, those two
 * buttons are the only way to close it, so the callback runs each time the user closes it.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zentavo.customer.databinding.YakeenValidationDialogFragmentBinding

class YakeenValidationDialogFragment(
    private val errorMessage: String = "",
    private val onDismissDialog: () -> Unit = {},
) : DialogFragment() {
    // Stays null until onCreateView; every later access goes through safe calls or follows an
    // assignment.
    private var binding: YakeenValidationDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, it has lost what its caller passed in, so it closes; the caller
        // shows it again when asked.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // If a binding from an earlier view creation exists, its root is returned again instead of
        // inflating a second layout.
        if (binding != null) {
            return binding!!.getRoot()
        }
        binding = YakeenValidationDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets the layout's own background show, and the window
        // then takes the full width and only the height its content needs.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Set in onStart, once the dialog exists, so back presses and taps outside do not close it
        // without the callback.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.errorMessageTextView?.text = errorMessage
        binding?.closeImageView?.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onDismissDialog()
            dismiss()
        }
        binding?.okButton?.setOnClickListener {
            onDismissDialog()
            dismiss()
        }
    }
}
