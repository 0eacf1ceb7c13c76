/*
 * Wraps argument resolution as a no-argument function so measureDurationForResult can time it;
 * invoking it returns what getArguments returns.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

// resolves the constructor arguments from the scope
public class Factory5Arguments(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Lambda<Array<Any>>(0), Function0<Array<Any>> {
  public override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
