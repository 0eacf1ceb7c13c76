/*
 * Defers resolving the constructor's arguments from a Koin scope into a no-argument function that
 * HomeViewModelFactory times under debug logging.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class HomeViewModelArguments(private val scope: Scope, private val constructor: Constructor<*>) : () -> Array<Any> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
