/*
 * Inflates the binding in onCreateView, wires each card and icon to a dialer, WhatsApp or URL
 * action in onViewCreated, and drops the binding in onDestroyView. The report button only asks the
 * view model. Navigation happens later, when hasPreviousComplaints emits, so that emission decides
 * the route, not the click.
 */
package com.zentavo.customer.features.more.screens.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.Constant.SUPPORT_PHONE_NUMBER
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.openDialer
import com.calridex.base.utils.openUrl
import com.calridex.base.utils.sendWhatsappMessage
import com.zentavo.customer.R
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.databinding.FragmentSupportBinding

/**
 * Reaches customer service by phone, WhatsApp or mail, opens the social pages, and reports a
 * problem: the complaints list when there are earlier complaints, otherwise the bookings to
 * report on.
 */
class SupportFragment : BaseFragment<SupportViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the listeners read it
     * with safe calls.
     */
    private var binding: FragmentSupportBinding? = null

    override fun getScreenName() = "support"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        // The line above has just assigned binding, so the assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.phoneTextView?.text = SUPPORT_PHONE_NUMBER
        binding?.backImageView?.setOnClickListener { findNavController().popBackStack() }
        binding?.phoneCardView?.setOnClickListener { requireActivity().openDialer(SUPPORT_PHONE_NUMBER) }
        binding?.whatsappCardView?.setOnClickListener { requireActivity().sendWhatsappMessage() }
        binding?.mailCardView?.setOnClickListener { requireActivity().openUrl("mailto:${Constant.SUPPORT_MAIL}") }
        binding?.facebookIconImageView?.setOnClickListener { requireActivity().openUrl(Constant.FB_URL) }
        binding?.instagramIconImageView?.setOnClickListener { requireActivity().openUrl(Constant.INSTAGRAM_URL) }
        binding?.twitterIconImageView?.setOnClickListener { requireActivity().openUrl(Constant.TWITTER_URL) }
        binding?.reportFeedbackCardView?.setOnClickListener { viewModel.hasPreviousComplaints() }
        // Observed with viewLifecycleOwner, so the observer goes away with the view. Any value
        // other than true, null included, leads to the bookings screen.
        viewModel.hasPreviousComplaints.observe(viewLifecycleOwner) {
            if (it == true) findNavController().navigate(R.id.complaintsFragment)
            else findNavController().navigate(R.id.feedbackBookingsFragment)
        }
    }

    override fun onDestroyView() {
        // Cleared before the super call, so the fragment keeps no view references once its view is
        // gone.
        binding = null
        super.onDestroyView()
    }
}
