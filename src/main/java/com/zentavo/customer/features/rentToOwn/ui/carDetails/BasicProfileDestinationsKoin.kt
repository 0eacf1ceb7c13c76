/*
 * Looks up the IApplicationDestinations instance in Koin's root scope, using the optional
 * qualifier, and keeps it after the first read of value.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import com.calridex.base.common.navigation.IApplicationDestinations
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class BasicProfileDestinationsKoin(
        private val qualifier: Qualifier? = null
) : KoinComponent {
    /**
     * LazyThreadSafetyMode.NONE uses no locking, so value should be read from one thread.
     */
    val value by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope
                .get<IApplicationDestinations>(
                        qualifier = qualifier
                )
    }
}
