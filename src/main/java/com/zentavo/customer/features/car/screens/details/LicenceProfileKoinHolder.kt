/*
 * Resolves IApplicationDestinations from Koin once per holder, on first read of value, through
 * LicenceProfileKoinInstanceFactory with no parameters.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.common.navigation.IApplicationDestinations

import kotlin.LazyThreadSafetyMode

import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

internal class LicenceProfileKoinHolder(private val qualifier: Qualifier?) : KoinComponent {

    /**
     * NONE does no locking, so concurrent first reads are not guarded.
     */
    val value: IApplicationDestinations by lazy(LazyThreadSafetyMode.NONE) {
        LicenceProfileKoinInstanceFactory(this, qualifier, null).invoke()
    }
}
