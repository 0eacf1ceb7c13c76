/*
 * Wraps resolving one constructor's arguments from a scope as a no-argument function, so it can be
 * timed or called directly.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

public class CreateArgumentsAction(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : () -> Array<Any> {
  override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
