/*
 * Defers createInstance, with a constructor and its resolved arguments, into a zero-argument
 * function for timing.
 */
package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

internal class FactoryInstanceLambda16(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Function0<Any?> {
  override fun invoke() = createInstance(args, constructor)
}
