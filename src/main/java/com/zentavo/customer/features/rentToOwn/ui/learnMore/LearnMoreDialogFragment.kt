/*
 * Shows the rent-to-own learn-more content as a full-screen white dialog with four collapsible
 * sections, each toggled by tapping its header text. A close icon and a done button both dismiss
 * it. The binding is created in onCreateView, wired in onViewCreated and cleared in onDestroyView,
 * so every access goes through a null-safe call. Window size and background are set in onStart
 * each time the dialog starts.
 */
package com.zentavo.customer.features.rentToOwn.ui.learnMore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnLearnMoreDialogFragmentBinding

class LearnMoreDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RentToOwnLearnMoreDialogFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If a binding still exists, its root is returned again instead of inflating a second
        // copy.
        binding?.let { return it.root }

        binding = RentToOwnLearnMoreDialogFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            // The white background replaces the default dialog frame, and MATCH_PARENT in both
            // directions makes the dialog fill the screen.
            setBackgroundDrawableResource(android.R.color.white)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // These flags let content lay out behind the status bar and keep the layout from
            // shifting when system bars show or hide.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each header first flips its section's visibility, then reads the new state back to pick
        // the arrow, up when expanded and down when collapsed. The same block repeats for the next
        // three sections, so a behavior change must be made in all four.
        binding?.briefTextView?.setOnClickListener {
            binding?.briefLayout?.root?.apply {
                isVisible = !this.isVisible
            }
            val isVisible = binding?.briefLayout?.root?.isVisible == true
            val drawable = if (isVisible) ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_up_24,
                null
            ) else ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                null
            )
            // The arrow goes in the end slot, which follows layout direction: it is on the right
            // in left-to-right layouts and on the left in right-to-left ones.
            binding?.briefTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }

        binding?.whyRentToOwnTextView?.setOnClickListener {
            binding?.whyRentToOwnLayout?.root?.apply {
                isVisible = !this.isVisible
            }
            val isVisible = binding?.whyRentToOwnLayout?.root?.isVisible == true
            val drawable = if (isVisible) ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_up_24,
                null
            ) else ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                null
            )
            binding?.whyRentToOwnTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }

        binding?.productFeaturesTextView?.setOnClickListener {
            binding?.productFeaturesLayout?.root?.apply {
                isVisible = !this.isVisible
            }
            val isVisible = binding?.productFeaturesLayout?.root?.isVisible == true
            val drawable = if (isVisible) ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_up_24,
                null
            ) else ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                null
            )
            binding?.productFeaturesTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }

        binding?.faqTextView?.setOnClickListener {
            binding?.faqLayout?.root?.apply {
                isVisible = !this.isVisible
            }
            val isVisible = binding?.faqLayout?.root?.isVisible == true
            val drawable = if (isVisible) ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_up_24,
                null
            ) else ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_baseline_keyboard_arrow_down_24,
                null
            )
            binding?.faqTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }

        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }

        binding?.doneButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so the fragment holds no view references once its
        // view is gone.
        binding = null
        super.onDestroyView()
    }
}
