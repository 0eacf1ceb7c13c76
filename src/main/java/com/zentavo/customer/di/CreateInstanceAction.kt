/*
 * Wraps invoking a constructor with prepared arguments as a no-argument function, for timing or
 * direct calls.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class CreateInstanceAction(
  private val args: Array<Any>,
  private val constructor: Constructor<*>,
) : () -> Any? {
  override fun invoke(): Any? = createInstance(args, constructor)
}
