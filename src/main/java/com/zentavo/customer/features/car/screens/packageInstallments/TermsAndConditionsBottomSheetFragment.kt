/*
 * Shows a bottom sheet with a title and a list of terms text, both taken from navigation
 * arguments. The title goes into a text view, and the string array becomes a list that is
 * submitted to a TermsAndConditionsAdapter on the sheet's recycler view. The close icon and the
 * done button both just dismiss the sheet. The view binding is kept in a field and reused if the
 * view is created again.
 */
package com.zentavo.customer.features.car.screens.packageInstallments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zentavo.customer.R
import com.zentavo.customer.databinding.TermsAndConditionsBottomSheetFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TermsAndConditionsBottomSheetFragment : BottomSheetDialogFragment() {

    private val args: TermsAndConditionsBottomSheetFragmentArgs by navArgs()

    /**
     * Set on the first onCreateView call and reused afterwards, so a later call returns the same
     * root view instead of inflating a new one.
     */
    private var binding: TermsAndConditionsBottomSheetFragmentBinding? = null
    private val termsAndConditionsAdapter by lazy { TermsAndConditionsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, so the sheet gets the bottom
        // sheet theme overlay.
        setStyle(STYLE_NORMAL, R.style.UiKit_ThemeOverlay_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = if (binding == null) {
        // attachToRoot is false because the dialog adds the returned root to its own container.
        TermsAndConditionsBottomSheetFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    } else {
        binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.termsAndConditionsTitleTextView?.text = args.title
        binding?.termsAndConditionsRecyclerView?.adapter = termsAndConditionsAdapter
        // content arrives as an Array, and toList gives submitList the List it needs; an empty
        // array shows an empty list.
        termsAndConditionsAdapter.submitList(args.content.toList())

        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }
        binding?.doneButton?.setOnClickListener {
            dismiss()
        }
    }
}
