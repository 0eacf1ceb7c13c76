/*
 * Wraps the scope-based argument lookup for one constructor as a no-argument function, so that
 * measureDurationForResult can time it.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

// Resolves the constructor's parameters from the scope.
class ArgumentsProvider(val scope: Scope, val constructor: Constructor<*>) :
    () -> Array<Any> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
