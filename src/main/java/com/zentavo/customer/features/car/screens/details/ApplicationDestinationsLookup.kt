/*
 * Resolves IApplicationDestinations from the component's Koin instance under the given qualifier
 * and passes definition parameters only when a parameter lambda is supplied; it serves as a lazy
 * initializer.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ApplicationDestinationsLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<IApplicationDestinations> {
    override fun invoke(): IApplicationDestinations {
        // resolves from the root scope
        return component.getKoin().get<IApplicationDestinations>(qualifier, parameters)
    }
}
