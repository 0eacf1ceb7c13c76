/*
 * Builds the More tab. It shows the signed-in user's card, wallet balance and app version from
 * MoreViewModel LiveData, and sends taps to other destinations or external pages.
 * viewModel.start() runs once the view exists. Each observer then pushes view model values into
 * the binding and is tied to the view lifecycle. Login state shows or hides the user, wallet,
 * support and rating cards together. Most in-app moves go through MoreFragmentDirections and are
 * guarded by isDestinationFound(R.id.moreFragment).
 */
package com.zentavo.customer.features.more.screens.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.calridex.base.data.UserClass
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.isNotNull
import com.calridex.base.utils.openUrl
import com.calridex.base.utils.toNumberFormatted
import com.bumptech.glide.Glide
import com.zentavo.customer.BuildConfig
import com.zentavo.customer.R
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.databinding.FragmentMoreBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.utils.LocalizationUtils

class MoreFragment : BaseFragment<MoreViewModel>() {

    override fun getScreenName(): String {
        return "more"
    }

    /**
     * Kept across view recreation: once inflated, onCreateView hands back the same root instead of
     * inflating again, so the view hierarchy and its listeners persist while this fragment
     * instance lives.
     */
    private var binding: FragmentMoreBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding != null) {
            return binding!!.root
        }
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the shared CarFilter.airportItemView each time this fragment instance is created,
        // before any view is built.
        CarFilter.airportItemView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the observers attach; LiveData hands its latest value to an observer when
        // it becomes active, so values set during start() still reach the views.
        viewModel.start()
        // Reads a result stored under key_username on this back stack entry's saved state handle
        // and passes only non-null names to onUserProfileUpdated.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key_username")
            ?.observe(viewLifecycleOwner) { newUserName ->
                newUserName?.let {
                    viewModel.onUserProfileUpdated(it)
                }
            }
        // One flag drives five views: when false, the user card, divider, wallet, help and support
        // and rate cards all hide together.
        viewModel.isLogin.observe(viewLifecycleOwner) {
            binding?.userInfoCardView?.isVisible = it
            binding?.dividerView?.isVisible = it
            binding?.walletCardView?.isVisible = it
            binding?.helpAndSupportCardView?.isVisible = it
            binding?.rateCardView?.isVisible = it
        }
        viewModel.userImage.observe(viewLifecycleOwner) {
            // The placeholder shows while loading, and the same drawable is used when the load
            // fails.
            Glide.with(requireContext()).load(it)
                .placeholder(R.drawable.ic_place_holder_user_image)
                .error(R.drawable.ic_place_holder_user_image)
                .into(binding!!.userImageImageView)
        }
        viewModel.userName.observe(viewLifecycleOwner) {
            binding?.userNameTextView?.text = it
        }
        viewModel.userClassLocalized.observe(viewLifecycleOwner) {
            binding?.userClassTextView?.text = it
        }
        viewModel.userClassName.observe(viewLifecycleOwner) {
            // Picks the card background by class name: GOLD_MEMBER, BRONZE_MEMBER and
            // PRIVATE_MEMBER each have their own shape, and any other value, null included, falls
            // back to the basic one.
            binding?.userInfoLayout?.background = ContextCompat.getDrawable(
                requireContext(), when (it) {
                    UserClass.GOLD_MEMBER -> R.drawable.rectangle_gold_corner
                    UserClass.BRONZE_MEMBER -> R.drawable.rectangle_bronze_corner
                    UserClass.PRIVATE_MEMBER -> R.drawable.rectangle_private_corner
                    else -> R.drawable.rectangle_basic_corner
                }
            )
        }

        viewModel.walletBalance.observe(viewLifecycleOwner) {
            binding?.walletBalanceTextView?.text =
                getString(R.string.x_sar, it.toNumberFormatted())
        }

        // The version_name string is formatted with BuildConfig.VERSION_NAME, then passed through
        // LocalizationUtils.replaceArabicNumbers before display.
        binding?.appVersionTextView?.text = LocalizationUtils.replaceArabicNumbers(
            input = this.getString(R.string.version_name, BuildConfig.VERSION_NAME)
        )
        binding?.aboutZentavoSubtitleTextView?.text = getZentavoSubTitle()
        binding?.settingsSubtitleTextView?.text = getSettingsSubTitle()

        // Opens the profile by destination id rather than through a generated action, and without
        // the isDestinationFound guard; help and support below works the same way.
        binding?.userInfoCardView?.setOnClickListener {
            findNavController().navigate(
                R.id.profileFragment,
            )
        }
        binding?.settingsCardView?.setOnClickListener {
            // Navigates only when isDestinationFound reports true for moreFragment, as the wallet
            // and about actions below also require.
            if (isDestinationFound(R.id.moreFragment)) {
                findNavController().navigate(
                    MoreFragmentDirections.actionMoreFragmentToSettingsFragment(),
                )
            }
        }
        binding?.aboutZentavoCardView?.setOnClickListener {
            if (isDestinationFound(R.id.moreFragment)) {
                findNavController().navigate(
                    MoreFragmentDirections.actionMoreFragmentToZentavoFragment(),
                )
            }
        }
        binding?.walletCardView?.setOnClickListener {
            if (isDestinationFound(R.id.moreFragment)) {
                // Navigation waits until a balance has been loaded. The Float conversion, with 0f
                // as fallback, then fills the walletBalance argument.
                if (viewModel.walletBalance.value.isNotNull()) {
                    findNavController().navigate(
                        MoreFragmentDirections.actionMoreFragmentToWalletFragment(
                            walletBalance = viewModel.walletBalance.value?.toFloat() ?: 0f
                        ),
                    )
                }
            }
        }
        binding?.helpAndSupportCardView?.setOnClickListener {
            findNavController().navigate(
                R.id.supportFragment,
            )
        }
        // Terms, privacy, refund and become-an-ally all open external pages through the activity's
        // openUrl helper.
        binding?.termsAndConditionsCardView?.setOnClickListener {
            requireActivity().openUrl(Constant.termsUrl)
        }
        binding?.privacyPolicyCardView?.setOnClickListener {
            requireActivity().openUrl(Constant.privacyUrl)
        }
        binding?.refundCardView?.setOnClickListener {
            requireActivity().openUrl("https://forms.example/refund")
        }
        // Opens the app's page directly in the Play Store app
        binding?.rateCardView?.setOnClickListener {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zentavo.customer")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Limits the intent to the com.android.vending package, so no other app that handles
            // web links is offered the store link.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }
        binding?.becomeAnAllyCardView?.setOnClickListener {
            requireActivity().openUrl("https://forms.example/become-an-ally")
        }

    }

    /**
     * Joins four resource strings as "<about_zentavo>, <faq> <and> <support>". The word for "and"
     * comes from resources, while the comma and spaces are fixed here.
     */
    private fun getZentavoSubTitle(): String {
        return "${getString(R.string.about_zentavo)}, ${getString(R.string.faq)} ${getString(R.string.and)} ${
            getString(
                R.string.support
            )
        }"
    }

    /**
     * Returns just the language label; the string template adds nothing around it.
     */
    private fun getSettingsSubTitle(): String {
        return "${getString(R.string.language)}"
    }

}
