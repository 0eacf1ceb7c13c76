/*
 * Wraps getArguments over a fixed scope and constructor as a no-argument function, so
 * measureDurationForResult can time the argument lookup.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ReportedComplaintsArgumentsFactory(
        private val scope: Scope,
        private val constructor: Constructor<*>
) : Function0<Array<Any>> {
    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
