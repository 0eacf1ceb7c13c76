/*
 * Wraps getArguments as a no-argument function, so resolving a constructor's parameters from the
 * scope can be timed.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class FactoryDefault5Arguments(private val `scope`: Scope, private val constructor: Constructor<*>) : kotlin.Function0<Array<Any>>{
  override operator fun invoke(): Array<Any> = getArguments(constructor, scope)
}
