/*
 * Wraps a Koin lookup of IApplicationResource, keyed by an optional qualifier.
 */
package com.calridex.base.utils

import com.calridex.base.common.IApplicationResource

import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.Qualifier

class ApplicationResourceHolder(qualifier: Qualifier?) : KoinComponent {

    /**
     * Resolved on first read only; NONE mode means no locking between threads.
     */
    val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) { get(qualifier) }

}
