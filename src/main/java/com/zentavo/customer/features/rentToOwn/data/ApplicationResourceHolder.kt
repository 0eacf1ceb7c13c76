/*
 * Looks up an IApplicationResource in Koin under an optional qualifier only when value is first
 * read, then keeps that instance for later reads.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.calridex.base.common.IApplicationResource
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class ApplicationResourceHolder(
    private val qualifierKey: Qualifier?,
) : KoinComponent {
    /**
     * NONE mode skips locking, so the first read should not race across threads.
     */
    val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<IApplicationResource>(
            qualifierKey,
            null,
        )
    }
}
