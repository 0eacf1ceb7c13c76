/*
 * Full-screen dialog that lists locations from AreasViewModel and filters them by the text in the
 * search box. Each edit sends the trimmed text to the view model, and its filteredList LiveData
 * feeds the adapter, whose onDataChanged switches between the list and the no-result view. A
 * tapped row, or a selection sent by the view model, is written into the previous back stack
 * entry's SavedStateHandle under args.keyForReturnData before the dialog pops. Closing with the
 * device back key writes KEY_DISMISS_AREA_LOCATION instead.
 */
package com.zentavo.customer.features.car.screens.locationanddate.area

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.google.android.material.textfield.TextInputEditText

class AreasFragment : BaseDialogFragment<AreasViewModel>() {
    companion object {
        const val KEY_PICKUP_CITY_AIRPORT_LOCATION = "KEY_PICKUP_LOCATION"
        const val KEY_RETURN_LOCATION = "KEY_RETURN_LOCATION"
        /**
         * Set to true on the previous back stack entry when the user leaves with the device back
         * key rather than by choosing a location.
         */
        const val KEY_DISMISS_AREA_LOCATION = "KEY_DISMISS_AREA_LOCATION"

    }

    override fun getScreenName(): String? {
        return "area_list"
    }

    override fun isFullScreenDialog(): Boolean = true

    private val args: AreasFragmentArgs by navArgs()
    /**
     * onDataChanged calls requireView, so submitList must only run while the view exists; here it
     * is called only from an observer tied to viewLifecycleOwner.
     */
    private val adapter = AreaListAdapter(
        onItemClick = ::navigateToPreviousScreen,
        onDataChanged = {
            val showEmptyList = it == 0
            requireView().findViewById<View>(R.id.view_no_result).isVisible = showEmptyList
            requireView().findViewById<RecyclerView>(R.id.areasRecyclerView).isVisible =
                !showEmptyList
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_areas, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButtonListener()
        with(requireView()) {
            findViewById<TextView>(R.id.textView8).text = args.screenTitle
            findViewById<RecyclerView>(R.id.areasRecyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = this@AreasFragment.adapter
            }

            findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener {
                findNavController().navigateUp()
            }

            findViewById<AppCompatImageView>(R.id.currentLocationImageView).setOnClickListener {
                viewModel.onCurrentLocationClicked()
            }
        }

        // toMutableList gives ListAdapter a new list instance on each emission, because
        // ListAdapter ignores a resubmission of the same instance.
        viewModel.filteredList.observe(viewLifecycleOwner) {
            adapter.originalList.clear()
            adapter.originalList.addAll(it)
            adapter.submitList(it?.toMutableList())
        }

        // Selections made by the view model, such as after the current-location button, take the
        // same return path as row taps.
        viewModel.navigateToPreviousScreen.observe(viewLifecycleOwner) { locationView ->
            navigateToPreviousScreen(locationView)
        }

        requireView().findViewById<TextInputEditText>(R.id.editTextTextSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only afterTextChanged does anything, so each edit sends the whole trimmed text,
                // or null when the Editable is null.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onLocationNameCHanged(s?.trim()?.toString())

                }

            })



    }

    /**
     * The result is stored before navigateUp so that it is already in the previous entry's
     * SavedStateHandle when that screen resumes. If there is no previous entry, nothing is stored,
     * but the dialog still closes. The caller chooses the key through args.
     */
    private fun navigateToPreviousScreen(locationView: BaseLocationView) {
        hideKeyboard()

        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            args.keyForReturnData,
            locationView
        )

        findNavController().navigateUp()
    }

    /**
     * KeyListener
     *
     * Listens for when the back button was pressed in the device to close the fragment
     */
    private fun setupBackButtonListener() {
        // Reacting only to ACTION_UP makes one back press act once, and returning true consumes
        // it; other keys and ACTION_DOWN fall through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    KEY_DISMISS_AREA_LOCATION,
                    true
                )
                findNavController().navigateUp()
                true
            } else false
        }
    }


}
