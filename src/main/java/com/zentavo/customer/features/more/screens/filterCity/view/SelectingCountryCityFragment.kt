/*
 * Full-screen dialog for choosing a city, started with the city passed in the navigation
 * arguments. Typing in the search field filters the list, and each change to the observed header
 * list rebuilds the RecyclerView adapter. Every exit goes through onBackButtonClicked: the system
 * back button, the dialog key listener, the close icon or tapping a city. It hands the view
 * model's current city to the previous screen and then navigates up.
 */
package com.zentavo.customer.features.more.screens.filterCity.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.features.more.screens.filterCity.view.adapter.CityHeadersAdapter
import com.google.android.material.textfield.TextInputEditText

class SelectingCountryCityFragment : BaseDialogFragment<SelectingCountryCityViewModel>() {

    companion object {
        /**
         * The chosen city is written under this key into the previous back stack entry's saved
         * state, so the calling screen must read the same key.
         */
        const val KEY_SELECTING_CITY = "key_selecting_city"
    }

    override fun isFullScreenDialog() = true
    private val args by navArgs<SelectingCountryCityFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated.
        viewModel.start(args.cityChildView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_selecting_country_city,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackButtonClicked()
        }
        setupObservers()
        setListeners()
        requireView().findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener {
            onBackButtonClicked()
        }
    }

    private fun onBackButtonClicked() {
        val selectedCity = viewModel.cityChildView

        // The value is written on every exit, so closing without a pick still returns
        // viewModel.cityChildView as it stands. With no previous entry the write is skipped and
        // only navigateUp runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            KEY_SELECTING_CITY,
            selectedCity,
        )
        findNavController().navigateUp()
    }

    private fun setListeners() {
        requireView().findViewById<TextInputEditText>(R.id.citySearchEditTextText).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Filtering runs on every edit and uses the whole current text, not just the
                    // changed part.
                    viewModel.performFiltering(editable.toString())
                }
            },
        )
        setOnBackListener()
    }

    private fun setOnBackListener() {
        // For a fragment shown as a dialog, the dialog already exists when onViewCreated runs, and
        // this !! depends on that.
        dialog!!.setOnKeyListener(
            DialogInterface.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key-up half of a back press is handled, so one press navigates
                    // once. Key-down returns false and is left to default handling.
                    if (event.action == KeyEvent.ACTION_UP) {
                        onBackButtonClicked()
                        return@OnKeyListener true
                    }
                }
                false
            },
        )
    }

    private fun setupObservers() {
        viewModel.headerFilterList.observe(viewLifecycleOwner) {
            requireView().findViewById<RecyclerView>(
                R.id.citiesRecyclerView,
            ).adapter = CityHeadersAdapter(requireActivity(), it) { child ->
                viewModel.onCityChildClicked(child)
                onBackButtonClicked()
            }
        }
    }

    override fun getScreenName(): String = "selecting_country_city"
}
