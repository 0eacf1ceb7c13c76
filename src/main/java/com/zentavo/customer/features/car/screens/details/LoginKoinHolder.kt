/*
 * Koin component that looks up the application destinations once, on the first read of value,
 * without thread synchronization.
 */
package com.zentavo.customer.features.car.screens.details

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class LoginKoinHolder(qualifier: Qualifier?) : KoinComponent {
    private val value1: Any? by lazy(LazyThreadSafetyMode.NONE) {
        LoginKoinLookup(this, qualifier, null).invoke()
    }
    val value: Any? get() = value1
}
