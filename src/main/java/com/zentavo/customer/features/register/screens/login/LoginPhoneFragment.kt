/*
 * Collects a phone number and a verification channel (SMS or WhatsApp), asks the view model for a
 * one-time code, and moves to the code-entry screen once that request succeeds. The country code
 * picker is bound to the phone edit text, so its full number and validity always follow the typed
 * digits. The nullable viaWhatsapp flag is shared by the two channel listeners and the
 * confirm-button check. setDefaultLoginMethod simulates a WhatsApp click at the end of
 * onViewCreated and on every country change, so a channel is set before the user can confirm.
 */
package com.zentavo.customer.features.register.screens.login

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.Constant
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.local.SharedPreferencesInterface
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.openDialer
import com.zentavo.customer.R
import com.zentavo.customer.databinding.FragmentLoginPhoneBinding
import com.zentavo.customer.features.register.module.domain.Otp
import com.hbb20.CountryCodePicker
import org.koin.android.ext.android.inject

class LoginPhoneFragment : BaseFragment<LoginPhoneViewModel>() {

    private var binding: FragmentLoginPhoneBinding? = null

    private val args by navArgs<LoginPhoneFragmentArgs>()
    private val sharedPreferences: SharedPreferencesInterface by inject()
    /**
     * Read once when the fragment is constructed; inject is lazy, so sharedPreferences resolves on
     * this first access. A language change made later is not seen by this instance.
     */
    private var language = sharedPreferences.getLanguage()
    private val applicationDestinations: IApplicationDestinations by inject()
    /**
     * Null means no channel chosen yet and keeps confirm disabled; true is WhatsApp, false is SMS.
     */
    private var viaWhatsapp: Boolean? = null

    override fun getScreenName(): String = "login_phone"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leave this screen when it is recreated from a saved state
        if (savedInstanceState != null) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuses the existing binding when the view is recreated, for example when returning from
        // the back stack, so the views and their typed text are kept instead of being inflated
        // again.
        return binding?.root ?: FragmentLoginPhoneBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* Country Picker Settings */
        binding?.countryCodePicker?.setHintExampleNumberEnabled(false)
        // After this call, fullNumber and isValidFullNumber on the picker are computed from this
        // edit text's content.
        binding?.countryCodePicker?.registerCarrierNumberEditText(binding?.phoneNumberEditText)
        binding?.countryCodePicker?.changeDefaultLanguage(
            if (language == ApplicationLanguage.ARABIC) CountryCodePicker.Language.ARABIC
            else CountryCodePicker.Language.ENGLISH
        )
        // Any country change resets the channel to WhatsApp.
        binding?.countryCodePicker?.setOnCountryChangeListener {
            setDefaultLoginMethod()
        }

        /* Phone Number Input field settings */
        binding?.phoneNumberEditText?.requestFocus()
        showKeyboard(binding?.phoneNumberEditText)

        binding?.backImageView?.setOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        binding?.supportImageView?.setOnClickListener {
            requireActivity().openDialer(Constant.SUPPORT_PHONE_NUMBER)
        }

        /* Listener for the phone number text changed to update the confirm button state */
        binding?.phoneNumberEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) {
                setConfirmButtonEnabled()
            }
        })

        binding?.verifyViaSmsTextView?.setOnClickListener {
            updateLoginMethodSelection(
                toSetSelected = binding?.verifyViaSmsTextView,
                toSetUnselected = binding?.verifyViaWhatsappTextView
            )
            viaWhatsapp = false
            setConfirmButtonEnabled()
        }
        binding?.verifyViaWhatsappTextView?.setOnClickListener {
            updateLoginMethodSelection(
                toSetSelected = binding?.verifyViaWhatsappTextView,
                toSetUnselected = binding?.verifyViaSmsTextView
            )
            viaWhatsapp = true
            setConfirmButtonEnabled()
        }

        // Sends the full number with its country code and passes the picker's validity result
        // along instead of checking it here.
        binding?.confirmButton?.setOnClickListener {
            viewModel.requestOtp(
                phone = binding?.countryCodePicker?.fullNumber!!,
                viaWhatsapp = viaWhatsapp == true,
                isValid = binding?.countryCodePicker?.isValidFullNumber!!
            )
        }

        // Prefill the phone number passed in the arguments
        binding?.phoneNumberEditText?.setText(args.phoneNumber)
        val goToDeeplink = args.goToDeepLink
        // Edit-phone mode holds only when post-login navigation pops back to the profile and a
        // phone number was passed in. For example, arriving from the profile with a number gives
        // true, while an empty number argument gives false.
        val openMyAccountAfterLogin = applicationDestinations
            .afterLoginSuccessNavigationPopUpId == R.id.profileFragment
                && !args.phoneNumber.isNullOrEmpty()
        viewModel.start(
            goToDeepLink = goToDeeplink,
            isEditPhoneNumber = openMyAccountAfterLogin
        )
        // Navigates only while isDestinationFound reports loginFragment, so no navigation is
        // attempted from another destination.
        viewModel.onRequestOtpSuccess.observe(viewLifecycleOwner) { otp ->
            if (isDestinationFound(currentFragmentId = R.id.loginFragment)) {
                findNavController().navigate(
                    LoginPhoneFragmentDirections.actionLoginFragmentToOtpFragment(
                        phone = binding?.countryCodePicker?.fullNumber!!,
                        goToDeepLink = args.goToDeepLink,
                        otp = getOtpCode(otp),
                        viaWhatsapp = viaWhatsapp == true,
                        isEditPhoneNumber = applicationDestinations
                            .afterLoginSuccessNavigationPopUpId == R.id.profileFragment
                                && !args.phoneNumber.isNullOrEmpty()
                    )
                )
            }
        }
        // Runs after the text watcher and the prefill are in place, so the WhatsApp default and
        // the prefilled number together decide the initial confirm state.
        setDefaultLoginMethod()
    }

    /**
     * Styles one option as selected and the other as unselected: text colour, the tint of every
     * non-null compound drawable, and the background.
     */
    private fun updateLoginMethodSelection(toSetSelected: TextView?, toSetUnselected: TextView?) {
        toSetSelected?.apply {
            setTextColor(Color.parseColor("#7AB3C5"))
            compoundDrawables.forEach { it?.setTint(Color.parseColor("#7AB3C5")) }
            setBackgroundResource(R.drawable.bg_item_selected_corners_16)
        }
        toSetUnselected?.apply {
            setTextColor(Color.parseColor("#959595"))
            compoundDrawables.forEach { it?.setTint(Color.parseColor("#959595")) }
            setBackgroundResource(R.drawable.bg_item_unselected_corners_16)
        }
    }

    private fun setDefaultLoginMethod() {
        // performClick runs the WhatsApp listener, so the styling, the flag and the confirm state
        // all update together.
        binding?.verifyViaWhatsappTextView?.performClick()
    }

    /* Enabled when the trimmed phone number isn't empty and a verification method is chosen */
    private fun setConfirmButtonEnabled() {
        // A number of only spaces trims to empty, so confirm stays disabled even when a channel is
        // chosen.
        binding?.confirmButton?.isEnabled =
            !binding?.phoneNumberEditText?.text?.trim().isNullOrEmpty() && viaWhatsapp != null
    }

    private fun getOtpCode(otp: Otp): String? {
        // Production builds pass null to the code screen; other builds pass whatever the view
        // model extracts from the Otp.
        return if (viewModel.isProductionBuild()) null else viewModel.getOtpCode(otp)
    }
}
