/*
 * Bottom sheet where the user picks a car make or model from a list they can search. The
 * screenTypeItemList argument chooses both the toolbar title and the result key. The typeList
 * argument seeds the view model, whose typeList LiveData feeds the adapter, and each edit of the
 * search field asks the view model to filter. Picking an entry writes it into the previous back
 * stack entry's SavedStateHandle under that key and dismisses the sheet.
 */
package com.zentavo.customer.features.car.screens.searchTypes

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.R
import com.zentavo.customer.databinding.BottomSheetFragmentSearchTypesBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

class SearchTypesBottomSheetDialogFragment : BaseBottomSheetDialogFragment<SearchTypesViewModel>() {
    companion object {
        const val RESULT_KEY_CAR_MAKE_TYPE_ACTION = "result-key-car_make_type_action"
        const val RESULT_KEY_CAR_MODEL_TYPE_ACTION = "result-key-car_model_type_action"
        /**
         * Only MAKE_TYPE_ID is tested below. Every other value of screenTypeItemList is treated as
         * a model choice.
         */
        const val MAKE_TYPE_ID = 1
        const val MODEL_TYPE_ID = 2
    }

    private lateinit var binding: BottomSheetFragmentSearchTypesBinding
    /**
     * The adapter is built when the fragment is constructed, but this lambda runs only on a tap,
     * after the view and nav arguments exist. If there is no previous back stack entry, nothing is
     * stored, but the sheet still closes.
     */
    private val carTypesAdapter = SearchTypesAdapter {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(carTypeAction, it)
        dismiss()
    }

    private val args: SearchTypesBottomSheetDialogFragmentArgs by navArgs()

    /**
     * For example, screenTypeItemList 1 gives "result-key-car_make_type_action" and 2 gives the
     * model key. The previous screen must read the same key.
     */
    private val carTypeAction: String
        get() {
            return if (args.screenTypeItemList == MAKE_TYPE_ID)
                RESULT_KEY_CAR_MAKE_TYPE_ACTION
            else RESULT_KEY_CAR_MODEL_TYPE_ACTION
        }

    private val toolbarTitle: String
        get() {
            return if (args.screenTypeItemList == MAKE_TYPE_ID)
                getString(R.string.choose_make)
            else getString(R.string.choose_model)
        }

    override fun getScreenName() = "search_types"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = BottomSheetFragmentSearchTypesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.toolbarTitleTextView.text = toolbarTitle

        setUpRecyclerView()
        setObservers()
        setListeners()
        // The view model starts from the full list passed in the navigation arguments.
        viewModel.start(args.typeList)
    }

    private fun setListeners() {
        requireView().findViewById<TextInputEditText>(R.id.searchEditText).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including clearing the field, filters again with the whole
                    // current text.
                    viewModel.performFiltering(s.toString())
                }

            })
        }
    }

    private fun setObservers() {
        viewModel.typeList.observe(viewLifecycleOwner) {
            carTypesAdapter.apply {
                // Submitting null first empties the adapter. The next list is then inserted as all
                // new rows rather than diffed against the previous filter results.
                submitList(null)
                submitList(it)
            }
        }

    }

    private fun setUpRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.typesRecyclerView).apply {
            adapter = carTypesAdapter
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This runs once the dialog is shown. The sheet is set to full height, and dragging is
            // turned off so a swipe cannot close it.
            setOnShowListener {
                (it as BottomSheetDialog).apply {
                    setupFullHeight(requireActivity())
                    behavior.isDraggable = false
                }
            }
        }
    }
}
