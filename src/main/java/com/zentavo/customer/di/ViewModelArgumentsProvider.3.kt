package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Wraps argument resolution as a no-argument function so measureDurationForResult can time it.
 */
internal class ViewModelArgumentsProvider(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Function0<Array<Any>> {
  public override operator fun invoke(): Array<Any> {
    return getArguments(constructor, scope)
  }
}
