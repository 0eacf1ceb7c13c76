/*
 * Navigation actions out of the Zentavo screen. Each function wraps one action id in
 * ActionOnlyNavDirections, which carries no arguments.
 */
package com.zentavo.customer.features.more.screens.zentavo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zentavo.customer.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class ZentavoFragmentDirections private constructor() {
    companion object {
        fun actionZentavoFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_zentavoFragment_to_aboutFragment)

        fun actionZentavoFragmentToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_zentavoFragment_to_supportFragment)

        fun actionZentavoFragmentToFAQFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_zentavoFragment_to_FAQFragment)
    }
}
