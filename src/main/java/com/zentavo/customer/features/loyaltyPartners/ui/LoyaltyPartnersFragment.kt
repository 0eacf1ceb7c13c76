/*
 * Shows the loyalty partners that apply to the current booking flow and routes a tap on a partner
 * to verification or to login. onCreate reads the rent-to-own flag from the arguments and starts
 * the view model. onViewCreated then observes the partner list, filters it by that flag into the
 * shared companion list and hands the adapter a copy. For logged-in users, a tap on an unverified
 * Alfursan partner opens its verification screen; guests are sent to login instead.
 */
package com.zentavo.customer.features.loyaltyPartners.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.common.navigation.IApplicationDestinations
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.LoyaltyPartnersFragmentBinding
import com.zentavo.customer.features.loyaltyPartners.domain.LoyaltyPartner
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class LoyaltyPartnersFragment : BaseFragment<LoyaltyPartnersViewModel>() {

    /**
     * Kept after the view is destroyed, so onCreateView can hand back the same inflated view
     * instead of inflating a new one.
     */
    private var binding: LoyaltyPartnersFragmentBinding? = null
    /**
     * Stays null when the fragment has no arguments; both the filter and the login popup target
     * treat null the same as false.
     */
    var isRentToOwn: Boolean? = null

    // Resolved from the Koin root scope on first access
    val applicationDestinations: IApplicationDestinations by lazy {
        object : KoinComponent {
            val value: IApplicationDestinations by inject()
        }.value
    }
    val isLoggedInUserUseCase: IsLoggedInUserUseCase by lazy {
        object : KoinComponent {
            val value: IsLoggedInUserUseCase by inject()
        }.value
    }

    /**
     * Lazy, so one adapter is built and the same instance is attached again on each list update.
     */
    private val loyaltyPartnersAdapter: LoyaltyPartnersAdapter by lazy {
        LoyaltyPartnersAdapter {
            if (isLoggedInUserUseCase()) {
                if (it.isVerified.not()) {
                    when (it.type) {
                        PartnerType.Alfursan -> {
                            findNavController().navigate(R.id.alfursanVerificationFragment)
                        }

                        else -> {}
                    }
                }
            } else {
                // Set before opening the login deep link so that after a successful login,
                // navigation pops back to the matching car details screen; for example, a null
                // flag picks carDetailsFragment.
                applicationDestinations.afterLoginSuccessNavigationPopUpId =
                    when (isRentToOwn) {
                        true -> R.id.rentToOwnCarDetailsFragment
                        else -> R.id.carDetailsFragment
                    }
                findNavController().navigate(Uri.parse("zentavo://com.zentavo.customer/login"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRentToOwn = arguments?.getBoolean("is_rent_to_own")
        viewModel.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        binding?.root ?: LoyaltyPartnersFragmentBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            binding = it
        }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loyaltyPartners.observe(viewLifecycleOwner) { partnersList ->
            loyaltyPartners.clear()
            loyaltyPartners.addAll(
                partnersList?.filter {
                    // A partner with isActiveForRental true and isActiveForRentToOwn null appears
                    // only in the rental flow.
                    if (isRentToOwn == true) {
                        it.isActiveForRentToOwn == true
                    } else {
                        it.isActiveForRental == true
                    }
                } ?: emptyList(),
            )
            binding?.loyaltyPartnersRecyclerView?.adapter = loyaltyPartnersAdapter
            // toList gives the adapter a snapshot, so a later clear or addAll on the shared list
            // does not change what it holds.
            loyaltyPartnersAdapter.submitList(loyaltyPartners.toList())
            // Hides the whole section when no partner matches the current flow.
            binding?.root?.visibility =
                if (loyaltyPartners.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        loyaltyPartners.clear()
        super.onDestroy()
    }

    override fun getScreenName(): String = "LoyaltyPartners"

    companion object {
        /**
         * Held in the companion, so every instance of this fragment shares it, and onDestroy in
         * any one of them empties it for all.
         */
        val loyaltyPartners: MutableList<LoyaltyPartner> by lazy { mutableListOf() }
    }
}
