/*
 * Provides a Koin definition lambda that builds a new ApplicationDestinations each time it runs
 * and ignores the definition parameters it receives.
 */
package com.zentavo.customer.di

import com.calridex.base.common.navigation.IApplicationDestinations
import com.zentavo.customer.common.navigation.ApplicationDestinations
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val appDestinationsDefinition: Scope.(params: DefinitionParameters) -> IApplicationDestinations = { ApplicationDestinations() }
