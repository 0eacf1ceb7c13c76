/*
 * Defers a Koin lookup of the application destinations until value is first read; the lazy
 * initializer runs without locking.
 */
package com.zentavo.customer.features.rentals.details

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class ApplicationDestinationHolder(qualifier: Qualifier?) : KoinComponent {
    val value: Any? by lazy(LazyThreadSafetyMode.NONE) {
        ApplicationDestinationLookup(
            this,
            qualifier,
            null
        ).invoke()
    }
}
