/*
 * Adapts Koin's getArguments for a scope and constructor into a no-argument function that returns
 * the resolved constructor arguments.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class FactoryArguments(private val scope: Scope, private val constructor: Constructor<*>) : Function0<kotlin.Array<Any>> {
    override fun invoke(): kotlin.Array<Any> {
        return getArguments(constructor, scope)
    }
}
