/*
 * Wraps a Koin lookup of SharedPreferencesInterface as a no-argument function, so the lookup can
 * be passed around and run later.
 */
package com.zentavo.customer.features.home.module.data

import com.calridex.base.data.local.SharedPreferencesInterface

import org.koin.core.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class KoinLookup(
    private val injector: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SharedPreferencesInterface {
    /**
     * Each call asks Koin again with the stored qualifier and parameters, and a null qualifier
     * asks for the unqualified definition.
     */
    override fun invoke(): SharedPreferencesInterface =
        injector.getKoin().get<SharedPreferencesInterface>(
            qualifier, parameters
        )
}
