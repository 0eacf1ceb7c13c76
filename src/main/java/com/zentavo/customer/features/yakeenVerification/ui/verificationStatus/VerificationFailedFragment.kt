/*
 * Shows a failed Yakeen verification and offers next steps based on the user's remaining tries and
 * whether their profile is completed. The data comes from a view model shared across the
 * navigation_yakeen_verification graph. A click goes back to re-enter data, leaves the whole
 * graph, or turns the entered identity fields into JSON and opens a deep link for manual licence
 * entry.
 */
package com.zentavo.customer.features.yakeenVerification.ui.verificationStatus

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.YakeenVerificationFailedFragmentBinding
import com.zentavo.customer.features.yakeenVerification.domain.YakeenUserData
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel
import com.google.gson.Gson
import org.koin.core.KoinComponent
import org.koin.core.inject
import androidx.navigation.navGraphViewModels

class VerificationFailedFragment : BaseFragment<YakeenVerificationViewModel>() {

    /**
     * Scoped to the nav graph, so values typed on earlier screens of the same flow can be read
     * here.
     */
    override val viewModel: YakeenVerificationViewModel by navGraphViewModels(R.id.navigation_yakeen_verification)
    private var binding: YakeenVerificationFailedFragmentBinding? = null

    // Resolved from the root Koin scope through a throwaway KoinComponent
    private val applicationDestinations: IApplicationDestinations by lazy {
        object : KoinComponent {
            val value: IApplicationDestinations by inject()
        }.value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the existing binding instead of inflating again, so the same view is kept when
        // the view is recreated.
        if (binding != null) {
            return binding?.root
        }

        binding = YakeenVerificationFailedFragmentBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If currentUser or yakeenTriesLeft is null, all four views keep their layout visibility.
        // Example: with 1 try left, the warning and re-enter button show. With 0 tries, proceed
        // shows only when the profile is completed, otherwise manual entry shows.
        viewModel.currentUser?.yakeenTriesLeft?.let { yakeenTriesLeft ->
            binding?.oneRemainingAttemptTextView?.visibility = if (yakeenTriesLeft == 1) View.VISIBLE else View.GONE
            binding?.reenterDataButton?.visibility = if (yakeenTriesLeft >= 1) View.VISIBLE else View.GONE
            binding?.proceedButton?.visibility = if (yakeenTriesLeft == 0 && viewModel.currentUser?.isCustomerProfileCompleted == true) View.VISIBLE else View.GONE
            binding?.manualDataEntryButton?.visibility = if (yakeenTriesLeft == 0 && viewModel.currentUser?.isCustomerProfileCompleted != true) View.VISIBLE else View.GONE
        }

        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.reenterDataButton?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.proceedButton?.setOnClickListener {
            // Pops the whole verification graph, including its start destination, and returns to
            // the screen that opened it.
            findNavController().popBackStack(R.id.navigation_yakeen_verification, true)
        }

        binding?.manualDataEntryButton?.setOnClickListener {

            val yakeenUserData = YakeenUserData(
                status = viewModel.selectedCustomerType.value,
                nationalId = viewModel.nationalId.value,
                gulfNationalId = viewModel.gulfNationalId.value,
                iqamaNo = viewModel.iqamaNo.value,
                nationality = viewModel.nationality.value,
                passportNo = viewModel.passportNo.value,
                driverLicenseNo = viewModel.driverLicenseNo.value,
                dateOfBirth = viewModel.dateOfBirth.value,
                passportExpirationDate = viewModel.passportExpirationDate.value,
                driverLicenceExpirationDate = viewModel.driverLicenceExpirationDate.value
            )

            val yakeenUserDataJson = Gson().toJson(yakeenUserData)
            // Set before navigate is called, so the value is already stored when the deep-link
            // destination is created.
            applicationDestinations.afterLoginSuccessNavigationPopUpId = R.id.carDetailsFragment


            // The JSON is URI-encoded so its quotes, braces and slashes pass as a single path
            // segment of the deep link.
            findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/login/licence/${Uri.encode(yakeenUserDataJson)}"))
        }
    }

    override fun getScreenName(): String = "YakeenVerificationFailed"
}
