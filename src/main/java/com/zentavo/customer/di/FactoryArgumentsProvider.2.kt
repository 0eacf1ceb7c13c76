package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Wraps getArguments as a no-argument function so measureDurationForResult can time it.
 */
class FactoryArgumentsProvider(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = getArguments(constructor, scope)
}
