/*
 * Wraps createInstance as a no-argument function, so calling a constructor with prepared arguments
 * can be timed.
 */
package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class GetHomeUserCityLocationInstance(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any?{
  public override fun invoke(): Any? = createInstance(args, constructor)
}
