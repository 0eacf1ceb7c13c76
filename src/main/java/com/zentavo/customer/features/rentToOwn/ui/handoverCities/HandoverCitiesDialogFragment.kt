/*
 * Shows a full-screen, searchable list of cities with their handover branches and lets the user
 * pick one branch across all cities. The selection lives in the isSelected flags of the shared
 * HandoverBranch objects. onViewCreated records the branch selected on opening. Branch taps move
 * the flag, and the back key and close button set the flags back to the recorded branch. Search
 * builds filtered city copies that still hold the same branch objects, so a tap in a filtered view
 * changes the caller's data. Confirm hands the caller the city that holds the selected branch.
 */
package com.zentavo.customer.features.rentToOwn.ui.handoverCities

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zentavo.customer.databinding.RentToOwnHandoverCitiesDialogFragmentBinding
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch
import com.zentavo.customer.features.rentToOwn.domain.HandoverCity

class HandoverCitiesDialogFragment(
    val handoverCities: List<HandoverCity>? = null,
    val onHandoverCitySelected: (HandoverCity?) -> Unit = {}
): DialogFragment() {

    private var binding: RentToOwnHandoverCitiesDialogFragmentBinding? = null
    // Holds the branch that was selected when the view was created; the back key and close button
    // reset every flag to match it, and if it is null they clear every flag.
    private var selectedHandoverBranch: HandoverBranch? = null

    private val handoverCitiesAdapter: HandoverCitiesAdapter by lazy { HandoverCitiesAdapter(::onHandoverBranchClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses a binding that was already inflated, so a second onCreateView call returns the
        // same view instead of inflating a new one.
        return binding?.root ?: run {
            binding = RentToOwnHandoverCitiesDialogFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Acts only on key release, so one back press restores the selection once; returning false
        // leaves the event unconsumed.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Restore the selection that was active when the dialog was opened
                handoverCities?.let {
                    it.map { languageItem ->
                        languageItem.copy(
                            handoverBranches = languageItem.handoverBranches?.onEach { handoverBranch ->
                                handoverBranch.isSelected = handoverBranch == selectedHandoverBranch
                            }
                        )
                    }
                }
                dialog.dismiss()
            }
            false
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Stretches the window to full screen on a white background and lets the content lay out
        // behind the system bars.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedHandoverBranch = handoverCities?.firstOrNull {
            it.handoverBranches?.any { handoverBranch -> handoverBranch.isSelected } == true
        }?.handoverBranches?.firstOrNull { handoverBranch -> handoverBranch.isSelected }

        handoverCitiesAdapter.submitList(handoverCities)
        binding?.citiesRecyclerView?.adapter = handoverCitiesAdapter

        binding?.searchEditText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handoverCitiesAdapter.submitList(
                    handoverCities?.filter {
                        // A city stays when its name or any of its district names contains the
                        // query, ignoring case. If any district matches, only the matching
                        // branches are kept; otherwise all branches are kept. For example, the
                        // query "nor" on a city with districts North and South keeps the city with
                        // North only, while a query that matches only the city name keeps both
                        // districts.
                        it.name?.contains(s!!, true) == true || it.handoverBranches?.any { handoverBranch -> handoverBranch.districtName?.contains(s!!, true) == true } == true
                    }?.map { languageItem ->
                        languageItem.copy(
                            handoverBranches = if (languageItem.handoverBranches?.any { handoverBranch -> handoverBranch.districtName?.contains(s!!, true) == true } == true) {
                                languageItem.handoverBranches?.filter { handoverBranch -> handoverBranch.districtName?.contains(s!!, true) == true }
                            } else {
                                languageItem.handoverBranches
                            }
                        )
                    }
                )
            }

            override fun afterTextChanged(s: Editable?) { }

        })

        binding?.closeImageView?.setOnClickListener {
            handoverCities?.let {
                it.map { languageItem ->
                    languageItem.copy(
                        handoverBranches = languageItem.handoverBranches?.onEach { handoverBranch ->
                            handoverBranch.isSelected = handoverBranch == selectedHandoverBranch
                        }
                    )
                }
            }
            dismiss()
        }

        binding?.confirmButton?.setOnClickListener {
            // Passes the first city that holds a selected branch, or null when none does; the
            // chosen branch is found through its isSelected flag.
            onHandoverCitySelected(handoverCities?.firstOrNull {
                it.handoverBranches?.any { handoverBranch -> handoverBranch.isSelected } == true
            })
            dismiss()
        }
    }

    private fun onHandoverBranchClick(handoverBranch: HandoverBranch) {
        // Tapping the branch that is already selected changes nothing; otherwise every branch in
        // every city is cleared except the tapped one, which keeps a single selection.
        if (!handoverBranch.isSelected) {
            handoverCities?.let {
                it.map { languageItem ->
                    languageItem.copy(
                        handoverBranches = languageItem.handoverBranches?.onEach { tempHandoverBranch ->
                            tempHandoverBranch.isSelected = tempHandoverBranch == handoverBranch
                        }
                    )
                }
            }
            // The flags change in place on the objects being shown, so all rows are redrawn to
            // show the new selection.
            handoverCitiesAdapter.notifyDataSetChanged()
        }
    }
}
