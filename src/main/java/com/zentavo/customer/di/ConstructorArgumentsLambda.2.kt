package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Defers argument resolution so measureDurationForResult can time it.
 */
class ConstructorArgumentsLambda(private val scope: Scope, private val constructor: Constructor<*>) : Function0<Array<Any?>> {
    
    override fun invoke() = getArguments(constructor, scope)
}
