package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

/**
 * Each invocation resolves the constructor's arguments from the scope anew. Nothing is cached.
 */
class ConstructorArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<out Any>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return getArguments(constructor, scope)
    }
}
