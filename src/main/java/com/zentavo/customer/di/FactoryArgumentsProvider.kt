package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

// Resolves the constructor's arguments from the scope; used when timing in debug mode.
internal class FactoryArgumentsProvider(private val scope: Scope, private val constructor: Constructor<*>) : Function0<Array<Any>> {

    /**
     * Wrapped as a function so measureDurationForResult can time argument resolution.
     */
    override fun invoke() = getArguments(constructor, scope)
}
