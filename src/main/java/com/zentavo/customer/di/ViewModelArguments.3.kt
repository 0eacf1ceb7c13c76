package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

/**
 * Defers argument resolution; every invoke resolves the constructor parameters from scope again.
 */
class ViewModelArguments(val scope: Scope, val constructor: Constructor<*>) :
    Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = getArguments(constructor, scope)
}
