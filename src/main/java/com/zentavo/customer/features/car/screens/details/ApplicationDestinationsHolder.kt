/*
 * Resolves an IApplicationDestinations through Koin on first read of value, passing no parameters;
 * the unsynchronized lazy expects that first read to happen on one thread.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class ApplicationDestinationsHolder(qualifier: Qualifier?) : KoinComponent {
    val value: IApplicationDestinations by lazy(
        LazyThreadSafetyMode.NONE,
        ApplicationDestinationsLookup(this, qualifier, null)
    )
}
