/*
 * Shows a list of car features in a bottom sheet dialog. The features come in through the
 * constructor and are submitted to a lazily created CarFeaturesAdapter once the view exists, and
 * the close icon dismisses the sheet. When the dialog is shown it is handed to setupFullHeight
 * with the activity.
 */
package com.zentavo.customer.features.rentToOwn.ui.carFeatures

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.databinding.RentToOwnCarFeaturesBottomSheetFragmentBinding
import com.zentavo.customer.features.rentToOwn.domain.CarFeature
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CarFeaturesBottomSheetFragment(private val carFeatures: List<CarFeature> = emptyList()) :
    BottomSheetDialogFragment() {

    /**
     * Kept across onCreateView calls: once inflated it is reused, so the same views are returned
     * again.
     */
    private var binding: RentToOwnCarFeaturesBottomSheetFragmentBinding? = null

    private val carFeaturesAdapter by lazy {
        CarFeaturesAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            bottomSheetDialog.setupFullHeight(requireActivity(), isCollapsed = false)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = binding
            ?: RentToOwnCarFeaturesBottomSheetFragmentBinding.inflate(
                inflater,
                container,
                false
            )

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the default empty list the sheet shows no rows.
        carFeaturesAdapter.submitList(carFeatures)
        binding?.carFeaturesRecyclerView?.adapter = carFeaturesAdapter
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }
    }
}
