/*
 * Packages resolving a reflected constructor's arguments from a Koin scope as a deferred
 * no-argument call returning the argument array.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class DependencyArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>,
) : Function0<Array<Any>> {
  public override operator fun invoke(): Array<Any> = getArguments(constructor, scope)
}
