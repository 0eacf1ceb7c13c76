/*
 * Shows the features passed in navigation arguments as a four-column grid inside a bottom sheet.
 * onViewCreated attaches FeaturesAdapter, submits the argument array, makes the close button
 * navigate up and sets the sheet height to the screen height less 55 dp.
 */
package com.zentavo.customer.features.car.screens.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.uikit.utils.dpToPx
import com.zentavo.customer.R

/**
 * Each access calls findViewById on requireView, so it throws before onCreateView or after the
 * view is destroyed.
 */
private val androidx.fragment.app.Fragment.imageViewClose: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById(R.id.imageViewClose)
private val androidx.fragment.app.Fragment.featuresRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.featuresRecyclerView)

class FeaturesBottomSheetDialogFragment : BaseBottomSheetDialogFragment<FeaturesViewModel>() {
    override fun getScreenName(): String = "car_features_list"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_features_bottom_sheet_dialog, container, false)

    private val args: FeaturesBottomSheetDialogFragmentArgs by navArgs()
    private val adapter = FeaturesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        featuresRecyclerView.adapter = adapter
        featuresRecyclerView.layoutManager =
            GridLayoutManager(
                requireContext(),
                4
            )
        featuresRecyclerView.setHasFixedSize(true)
        adapter.submitList(args.features.toList())
        imageViewClose.setOnClickListener { findNavController().navigateUp() }

        // The cast throws if the root's params are not margin params; if dpToPx(55) is 151.25, a
        // 2000 px screen gives a height of 1848 px after truncation.
        val bottomSheetLp = view.layoutParams as ViewGroup.MarginLayoutParams

        // Set the height
        bottomSheetLp.height = (resources.displayMetrics.heightPixels - dpToPx(55)).toInt()

        // Setting the params again makes the view request a new layout with the new height.
        view.layoutParams = bottomSheetLp
    }
}
