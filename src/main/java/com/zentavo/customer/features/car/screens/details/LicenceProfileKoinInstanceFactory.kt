/*
 * Resolves IApplicationDestinations from Koin's root scope, using the given qualifier and optional
 * parameter supplier; LicenceProfileKoinHolder calls it with null parameters.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations

import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class LicenceProfileKoinInstanceFactory(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> IApplicationDestinations {

    /**
     * Goes straight to the root scope through the scope registry, so no narrower scope is
     * searched, and Koin throws if no matching definition exists.
     */
    override fun invoke(): IApplicationDestinations =
        component.getKoin()._scopeRegistry.rootScope.get(
            IApplicationDestinations::class,
            qualifier,
            parameters
        )
}
