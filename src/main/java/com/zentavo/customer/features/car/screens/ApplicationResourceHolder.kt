/*
 * Fetches IApplicationResource from Koin, with the optional qualifier, on the first access of
 * value, and caches it without synchronisation.
 */
package com.zentavo.customer.features.car.screens

import com.calridex.base.common.IApplicationResource
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class ApplicationResourceHolder(qualifier: Qualifier? = null) : KoinComponent {

    val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<IApplicationResource>(qualifier)
    }

}
