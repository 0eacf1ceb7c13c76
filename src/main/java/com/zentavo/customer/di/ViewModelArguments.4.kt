package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Defers resolving constructor arguments from the scope until invoked. Each call resolves them
 * again.
 */
class ViewModelArguments(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = getArguments(constructor, scope)
}
