package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class ViewModelArguments(
    private val scope: Scope,
    private val constructor: Constructor<out Any>,
) : () -> Array<Any?> {
    /**
     * Wraps argument resolution as a no-argument call so measureDurationForResult can time it.
     */
    override fun invoke(): Array<Any?> = getArguments(constructor, scope)
}
