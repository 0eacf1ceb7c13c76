/*
 * Wraps Koin's createInstance in a no-argument function, so building an object from already
 * resolved arguments can be timed.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class ConstructorInstanceCreator(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any? {
  override fun invoke(): Any? {
    return createInstance(args, constructor)
  }
}
