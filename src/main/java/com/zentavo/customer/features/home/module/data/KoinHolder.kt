/*
 * Resolves a SharedPreferencesInterface from Koin under the given qualifier on the first read of
 * value, then reuses it.
 */
package com.zentavo.customer.features.home.module.data

import kotlin.LazyThreadSafetyMode

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class KoinHolder(qualifier: Qualifier?) : KoinComponent {
    /**
     * NONE means no locking, so two threads reading value first at the same time could each run
     * the lookup.
     */
    val value by lazy(LazyThreadSafetyMode.NONE) { KoinLookup(this, qualifier, null)() }
}
