/*
 * Defers Koin's getArguments for GetCarRentalDetailsUseCaseFactory, which calls it inside a timer
 * to log how long argument resolution took.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class GetCarRentalDetailsUseCaseArguments(private val scope: Scope, private val constructor: Constructor<*>) : Function0<kotlin.Array<Any>> {
    override fun invoke(): kotlin.Array<Any> {
        return getArguments(constructor, scope)
    }
}
