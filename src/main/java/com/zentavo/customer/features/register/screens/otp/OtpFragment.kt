/*
 * Drives the screen where the user enters a one-time code sent to their phone. It reads its
 * navigation arguments, starts the view model with them, shows the phone in the subtitle and posts
 * any pre-supplied code to the view model. The back, support and resend controls and the
 * code-entry completion are then wired to navigation, the dialer and the view model's requestOtp
 * and sendOtp calls.
 */
package com.zentavo.customer.features.register.screens.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.Constant
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.openDialer
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentOtpBinding

class OtpFragment : BaseFragment<OtpViewModel>() {
    private val args: OtpFragmentArgs by navArgs()
    private var binding: FragmentOtpBinding? = null
    override fun getScreenName() = "otp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment was recreated, so it leaves the screen instead
        // of rebuilding it.
        if (savedInstanceState != null)
            findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is nullable, so every later access goes through safe calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        binding!!.lifecycleOwner = this
        binding!!.vm = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is started before the code is posted and before any listener can call it.
        viewModel.start(args.goToDeepLink, args.phone, args.viaWhatsapp)

        binding?.subtitleTextView?.text =
            String.format(getString(R.string.otp_subtitle), args.phone)
        binding?.otpView?.requestFocus()

        // postValue delivers on the main thread later, so the observer registered just below still
        // receives this value, which may be null.
        viewModel.otp.postValue(args.otp)

        // Outside production builds, autofill the received code unless it was sent via WhatsApp
        viewModel.otp.observe(viewLifecycleOwner) {
            // Only outside production and only for codes not sent via WhatsApp is the observed
            // code typed into the input.
            if (!viewModel.isProductionBuild() && !args.viaWhatsapp) {
                binding?.otpView?.setText(it)
            }
        }

        binding?.backImageView?.setOnClickListener {
            hideKeyboard()
            findNavController().popBackStack()
        }

        binding?.supportImageView?.setOnClickListener {
            requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
        }

        binding?.resendCodeTextView?.setOnClickListener {
            // The resend request uses the same phone and channel as the first one.
            viewModel.requestOtp(args.phone, args.viaWhatsapp)
        }

        binding?.otpView?.setOtpCompletionListener {
            // The listener passes the completed code, along with whether this flow edits an
            // existing phone number.
            viewModel.sendOtp(args.phone, it, args.isEditPhoneNumber)
        }

    }

}
