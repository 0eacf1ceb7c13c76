/*
 * Resolves IApplicationDestinations from the given component's Koin container, passing an optional
 * qualifier and parameter definition, each time it is invoked.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations
import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LicenceProfileKoinLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> IApplicationDestinations? {
    // Looks the instance up in the root scope
    override fun invoke(): IApplicationDestinations? {
        // Koin's get throws when no matching definition exists instead of returning null.
        return component.getKoin().get(IApplicationDestinations::class, qualifier, parameters)
    }
}
