/*
 * Bundles a scope and a constructor into a no-argument function that measureDurationForResult can
 * time.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ViewModelArguments(private val scope: Scope, private val constructor: Constructor<*>) : () -> Array<Any> {
    override operator fun invoke(): Array<Any> {
        return getArguments(constructor, scope) //resolves each constructor parameter from the scope
    }
}
