/*
 * Resolves IApplicationDestinations from the Koin root scope of the given component, passing
 * through the optional qualifier and parameter definition.
 */
package com.zentavo.customer.features.rentals.details

import com.calridex.base.common.navigation.IApplicationDestinations
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApplicationDestinationLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {
    override fun invoke(): Any? = run {
        // The root scope is used here, not any narrower scope the component may belong to.
        component.getKoin()._scopeRegistry.rootScope.get(
            IApplicationDestinations::class,
            qualifier,
            parameters
        )
    }
}
