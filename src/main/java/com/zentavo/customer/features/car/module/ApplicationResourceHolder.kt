/*
 * Lazily resolves an IApplicationResource from Koin, under the given qualifier if one is set, and
 * keeps it for later reads.
 */
package com.zentavo.customer.features.car.module

import com.calridex.base.common.IApplicationResource
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.Qualifier

private class ApplicationResourceHolder(
    private val qualifier: Qualifier?
) : KoinComponent {
    /**
     * NONE adds no locking, so concurrent first reads may each call get.
     */
    val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) { get(qualifier = qualifier) }
}
