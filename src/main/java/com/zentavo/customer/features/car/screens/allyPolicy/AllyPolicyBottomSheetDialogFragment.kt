/*
 * Builds the policy list from the view model and turns the lambda given to PolicyAdapter into
 * navigation. That lambda calls hasPreviousComplaints(), and the LiveData of the same name,
 * observed for the view's lifetime, picks the destination. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zentavo.customer.features.car.screens.allyPolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentAllyPolicyBottomSheetDialogBinding

/**
 * The ally's policies, one expandable group each; the refund request opens the complaints when
 * there are earlier ones, otherwise the bookings to report on.
 */
class AllyPolicyBottomSheetDialogFragment : BaseBottomSheetDialogFragment<AllyPolicyViewModel>() {

    private var binding: FragmentAllyPolicyBottomSheetDialogBinding? = null

    override fun getScreenName() = "ally_policy"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllyPolicyBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.allyPolicyRecyclerView?.adapter =
            PolicyAdapter(viewModel.getAllyPolicyGroupList()) { viewModel.hasPreviousComplaints() }
        viewModel.hasPreviousComplaints.observe(viewLifecycleOwner) {
            // Only true opens the complaints; false and null both open the bookings list.
            if (it == true) findNavController().navigate(R.id.complaintsFragment)
            else findNavController().navigate(R.id.feedbackBookingsFragment)
        }
        binding?.closeImageView?.setOnClickListener { dismiss() }
        binding?.doneButton?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment, which can outlive its view, does not hold the old
        // layout. The ?. calls above then do nothing.
        binding = null
        super.onDestroyView()
    }
}
