package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

/**
 * Wraps getArguments as a no-arg function so measureDurationForResult can time argument
 * resolution.
 */
internal class ConstructorArgumentsProvider(scope: Scope, constructor: Constructor<*>) : Function0<Array<Any>> {
    private val scope: Scope

    private val constructor: Constructor<*>

    public override fun invoke(): Array<Any> = getArguments(this.constructor, this.scope)

    init {
        this.scope = scope
        this.constructor = constructor
    }
}
