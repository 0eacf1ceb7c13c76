/*
 * Fetches an IApplicationResource from Koin's root scope, optionally by qualifier, on the first
 * read of value and then keeps it.
 */
package com.calridex.base.utils

import com.calridex.base.common.IApplicationResource
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

internal class ApplicationResourceLookup(private val qualifier : Qualifier? = null) : KoinComponent {
    /**
     * NONE means no locking, so the first read should come from a single thread.
     */
    val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) {
            getKoin()._scopeRegistry.rootScope.get<IApplicationResource>(
                qualifier = qualifier
            )
        }
}
