/*
 * Defers Koin's getArguments so GetCarRentalsUseCaseFactory can measure and log argument
 * resolution at DEBUG level.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class GetCarRentalsUseCaseArguments(private val scope: Scope, private val constructor: Constructor<*>) :
    Function0<Array<Any>> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
