/*
 * Full-screen dialog that lists the airports it receives as navigation arguments and hands the
 * chosen one back to the screen that opened it. onCreate feeds the arguments to the view model,
 * and the view observes its airportList and submits each list to the adapter. A tap writes the
 * airport into the previous back stack entry's saved state under KEY_AIRPORT_ITEM, then closes
 * this dialog.
 */
package com.zentavo.customer.features.home.screens.airports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R

class AirportsDialogFragment : BaseDialogFragment<AirportsViewModel>() {

    companion object {
        const val KEY_AIRPORT_ITEM = "key-airport-item"
    }

    private val args: com.zentavo.customer.features.home.screens.airports.AirportsDialogFragmentArgs by navArgs()
    private val adapter = AirportsAdapter {
        // The result is set before navigateUp, while the opening screen is still the
        // previousBackStackEntry.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_AIRPORT_ITEM, it)
        findNavController().navigateUp()
    }

    override fun isFullScreenDialog() = true

    override fun getScreenName(): String = "area_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start(args.airports)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_airports, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.airportsRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@AirportsDialogFragment.adapter
        }
        view.findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener {
            findNavController().navigateUp()
        }

        // The observer is tied to viewLifecycleOwner, so it ends with the view, and a new one is
        // added if the view is created again.
        viewModel.airportList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
