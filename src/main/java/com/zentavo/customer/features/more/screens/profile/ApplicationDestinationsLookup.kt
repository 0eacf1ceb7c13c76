/*
 * Fetches the IApplicationDestinations binding from the given component's Koin container, with an
 * optional qualifier and parameter supplier.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.common.navigation.IApplicationDestinations
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ApplicationDestinationsLookup constructor(
  private val  component: KoinComponent,
  private val  qualifier: Qualifier?,
  private val  parameters: (() -> DefinitionParameters)?
) : () -> Any? {
  override operator fun invoke(): Any? {
    // Each call does a new get, and a missing definition makes Koin throw rather than return null.
    return component.getKoin().get<IApplicationDestinations>(qualifier, parameters)
  }
}
