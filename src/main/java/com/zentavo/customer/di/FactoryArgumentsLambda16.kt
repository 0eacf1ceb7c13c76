/*
 * Defers getArguments for one constructor and scope into a zero-argument function that a timing
 * helper can call.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class FactoryArgumentsLambda16(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Function0<Array<Any>> {
  override fun invoke() = getArguments(constructor, scope)
}
