package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Resolves constructor arguments from the scope again on every invocation.
 */
internal class ConstructorArguments(private val scope: Scope, private val constructor: Constructor<*>) : Function0<Array<Any>> {
    override operator fun invoke(): Array<Any> = getArguments(constructor, scope)
}
