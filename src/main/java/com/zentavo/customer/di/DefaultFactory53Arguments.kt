/*
 * Resolves a constructor's arguments from a Koin scope each time it is invoked, wrapped as a
 * no-argument function for timing.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class DefaultFactory53Arguments(
    private val scope: Scope,
    private val constructor: Constructor<*>,
) : () -> Array<Any> {

    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
