/*
 * Wraps Koin's getArguments as a no-argument function that resolves the values for a constructor's
 * parameters from a scope.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class Factory35Arguments(private val scope: Scope, private val constructor: Constructor<*>) : () -> Array<Any> {
    override operator fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
