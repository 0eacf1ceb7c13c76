/*
 * Packages calling a reflected constructor with a prepared argument array as a deferred
 * no-argument call.
 */
package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class DependencyInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>,
) : Function0<Any> {
  public override operator fun invoke(): Any = createInstance(args, constructor)
}
