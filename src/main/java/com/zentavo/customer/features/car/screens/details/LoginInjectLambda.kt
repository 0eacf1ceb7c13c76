package com.zentavo.customer.features.car.screens.details

import org.koin.core.qualifier.Qualifier

// Resolves the application destinations from Koin when first needed
class LoginInjectLambda(private val qualifier: Qualifier?) : () -> Any? {
    /**
     * Builds a fresh holder per call; the outer lazy calls this once.
     */
    override fun invoke(): Any? = LoginKoinHolder(qualifier).value
}
