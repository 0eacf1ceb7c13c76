/*
 * Supplies the NavDirections for leaving the More screen. Three factories wrap a bare action id in
 * ActionOnlyNavDirections, while the wallet factory returns a private data class that also carries
 * a walletBalance argument. The private constructor leaves the companion factories as the only way
 * to get directions.
 */
package com.zentavo.customer.features.more.screens.more

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zentavo.customer.R

class MoreFragmentDirections private constructor() {
    /**
     * Each read of arguments builds a new Bundle with the balance stored as a float under
     * "walletBalance". For example, 12.5f yields a Bundle whose walletBalance is 12.5f.
     */
    private data class ActionMoreFragmentToWalletFragment(val walletBalance: Float = 0f) : NavDirections {
        override val actionId: Int
            get() = R.id.action_moreFragment_to_walletFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putFloat("walletBalance", this.walletBalance)
                return result
            }
    }

    companion object {
        fun actionMoreFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_profileFragment)

        fun actionMoreFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_settingsFragment)

        fun actionMoreFragmentToZentavoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_zentavoFragment)

        fun actionMoreFragmentToWalletFragment(walletBalance: Float = 0f): NavDirections = ActionMoreFragmentToWalletFragment(walletBalance)

    }
}
