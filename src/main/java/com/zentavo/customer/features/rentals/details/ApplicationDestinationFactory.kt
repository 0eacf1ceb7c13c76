/*
 * Resolves the application destinations object through a fresh holder on every call.
 */
package com.zentavo.customer.features.rentals.details

import org.koin.core.qualifier.Qualifier

class ApplicationDestinationFactory(private val qualifier: Qualifier?) : () -> Any? {
    override fun invoke(): Any? = run {
        ApplicationDestinationHolder(qualifier).value
    }
}
