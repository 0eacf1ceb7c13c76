/*
 * Wraps Koin's reflective argument lookup as a no-argument function so the factories can pass it
 * to measureDurationForResult.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

@PublishedApi
internal class ViewModelArgumentsProvider(
    private val scope: Scope,
    private val constructor: Constructor<*>
) : () -> Array<Any> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
