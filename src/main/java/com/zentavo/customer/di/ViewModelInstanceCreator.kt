/*
 * Holds resolved arguments and a constructor so that reflective construction can be passed around
 * as a Function0 and timed later.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.experimental.builder.createInstance

internal class ViewModelInstanceCreator(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Function0<Any> {
  public override operator fun invoke(): Any {
    return createInstance(args, constructor)
  }
}
