/*
 * Shows a searchable, expandable list of cities and their handover branches, and hands the chosen
 * branch and city back to the previous screen. The navigation argument array goes to the view
 * model's start in onCreate. Once the view exists, observers rebuild the adapter whenever the
 * filtered list changes and refresh it when a branch click moves the selection. Search text is
 * forwarded to the view model for filtering. Confirm writes the view model's ids into the previous
 * back stack entry's saved state and navigates up.
 */
package com.zentavo.customer.features.car.screens.handoverAnotherCity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.expandablelist.ExpandableRecyclerAdapter
import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.handoverAnotherCity.adapter.HandoverBranchesAdapter

/**
 * Each of these properties runs findViewById on every access, so it works only while the fragment
 * has a view; requireView throws otherwise.
 */
private val androidx.fragment.app.Fragment.closeImageView: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById(R.id.closeImageView)
private val androidx.fragment.app.Fragment.branchesRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.branchesRecyclerView)
private val androidx.fragment.app.Fragment.citySearchEditTextText: com.google.android.material.textfield.TextInputEditText get() = requireView().findViewById(R.id.citySearchEditTextText)
private val androidx.fragment.app.Fragment.confirmButton: com.google.android.material.button.MaterialButton get() = requireView().findViewById(R.id.confirmButton)

class HandoverBranchesFragment : BaseFragment<HandoverBranchesViewModel>() {
    private val args: HandoverBranchesFragmentArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the observers attached in onViewCreated receive the list
        // that is already set.
        viewModel.start(args.handoverBranches)

    }

    override fun getScreenName(): String {
        return "handover_another_city_branches_list"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_handover_branches, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setListeners()
        closeImageView.setOnClickListener { findNavController().navigateUp() }
        confirmButton.setOnClickListener {
            // The list holds branchId first and cityId second; either is -1 when no branch was
            // ever selected.
            val bundle = listOf(viewModel.branchId, viewModel.cityId)
            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_BRANCH_CITY_ID, bundle)
            findNavController().navigateUp()
        }
    }


    private fun setListeners() {
        citySearchEditTextText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.performFiltering(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    private fun setupObservers() {
        with(viewModel) {
            // Every emitted list, including each filter result, gets a new adapter, since the
            // adapter receives its list at construction.
            branchFilterList.observe(viewLifecycleOwner) { list ->
                branchesRecyclerView.adapter = HandoverBranchesAdapter(requireActivity(), list) { child ->
                    viewModel.onBranchChildClicked(child)
                }
            }

            // Selection flags change in place on the shared items, so a full rebind is needed; the
            // cast assumes the adapter set above extends ExpandableRecyclerAdapter.
            notifyBranchesItems.observe(viewLifecycleOwner) {
                (branchesRecyclerView.adapter as ExpandableRecyclerAdapter<*, *>).notifyDataSetChanged()
            }
        }
    }

    companion object{
        const val KEY_BRANCH_CITY_ID = "key_branch_city_id"
    }
}
