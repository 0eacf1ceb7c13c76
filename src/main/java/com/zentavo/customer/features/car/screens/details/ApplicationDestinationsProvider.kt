/*
 * Each call builds a new holder and reads it immediately, so every invocation does its own Koin
 * lookup instead of reusing an earlier one.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations

import org.koin.core.qualifier.Qualifier

class ApplicationDestinationsProvider(private val qualifier: Qualifier?) :
    Function0<IApplicationDestinations> {
    override fun invoke(): IApplicationDestinations {
        return ApplicationDestinationsHolder(qualifier).value
    }
}
