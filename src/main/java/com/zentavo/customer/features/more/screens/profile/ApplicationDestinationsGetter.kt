/*
 * Each call creates a fresh injector and returns the destinations object it resolves through Koin.
 */
package com.zentavo.customer.features.more.screens.profile

import org.koin.core.qualifier.Qualifier

internal class ApplicationDestinationsGetter constructor(
  private val qualifier: Qualifier?
) : () -> Any? {
  override operator fun invoke(): Any? {
    return ApplicationDestinationsInjector(qualifier).value
  }
}
