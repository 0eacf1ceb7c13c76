/*
 * Lazy initializer that resolves IApplicationDestinations through a holder.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations

import org.koin.core.qualifier.Qualifier

internal class BasicProfileKoinLookup(private val qualifier: Qualifier?) :
    () -> IApplicationDestinations {

    /**
     * Each call builds a new holder and reads it at once, so each call does a fresh Koin lookup.
     */
    override fun invoke(): IApplicationDestinations =
        BasicProfileKoinHolder(qualifier).value
}
