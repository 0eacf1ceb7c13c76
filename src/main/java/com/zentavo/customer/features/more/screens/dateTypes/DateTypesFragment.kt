/*
 * Bottom sheet that lists date types from the view model and takes its title from the navigation
 * arguments. Tapping a row sends that row's id to setSelectedDateType, and the confirm button
 * calls saveDateType. When navigateToPreviousScreen emits, the sheet reads dateTypeValue, hands it
 * back to the previous screen through its savedStateHandle and dismisses itself.
 */
package com.zentavo.customer.features.more.screens.dateTypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.customer.R
import com.google.android.material.button.MaterialButton

class DateTypesFragment : BaseBottomSheetDialogFragment<DateTypesViewModel>() {
    override fun getScreenName() = "date_type_list"

    private val args: DateTypesFragmentArgs by navArgs()
    /**
     * The adapter is built with the fragment, but the lambda only reads viewModel when a row is
     * tapped.
     */
    val adapter = DateTypesAdapter {
        viewModel.setSelectedDateType(it.data.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_date_types, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.titleTextView).text = args.title
        view.findViewById<RecyclerView>(R.id.dateTypesRecyclerView).adapter = adapter
        viewModel.dateTypeList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.navigateToPreviousScreen.observe(viewLifecycleOwner, {
            val dateTypeValue = viewModel.dateTypeValue
            // If there is no previous back stack entry, nothing is stored, but the sheet is still
            // dismissed.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set(RESULT_KEY_DATE_TYPE_VALUE, dateTypeValue)
            dismiss()
        })
        view.findViewById<MaterialButton>(R.id.confirmDateTypeButton)
            .setOnClickListener { viewModel.saveDateType() }
    }

    companion object {
        /**
         * The previous screen must read its result with this same key.
         */
        const val RESULT_KEY_DATE_TYPE_VALUE = "result-key-date-type-value"
    }

}
