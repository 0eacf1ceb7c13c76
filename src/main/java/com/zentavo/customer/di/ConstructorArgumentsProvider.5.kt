package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Resolves a value from the scope for each parameter of the given constructor.
 */
class ConstructorArgumentsProvider(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Function0<Array<Any>> {
  /**
   * Resolves anew on every call, so each invocation may yield fresh dependencies.
   */
  override operator fun invoke(): Array<Any> = getArguments(constructor, scope)
}
