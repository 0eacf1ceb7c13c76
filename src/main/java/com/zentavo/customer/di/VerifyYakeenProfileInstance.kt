/*
 * Keeps resolved arguments and a constructor so invoke builds the instance later and returns it
 * untyped.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class VerifyYakeenProfileInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Function0<Any?> {
  override operator fun invoke(): Any? = createInstance(args, constructor)
}
