/*
 * Resolves the destinations from Koin on the first read of value; NONE mode skips locking, so
 * concurrent first reads may each run the lookup.
 */
package com.zentavo.customer.features.more.screens.profile

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier
import kotlin.LazyThreadSafetyMode

internal class ApplicationDestinationsInjector constructor(
  qualifier: Qualifier?
): KoinComponent {
  val value: Any? by lazy(mode = LazyThreadSafetyMode.NONE) {
    ApplicationDestinationsLookup(this, qualifier, null)()
  }
}
