package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

/**
 * Wraps createInstance as a no-argument function so measureDurationForResult can time it.
 */
class FactoryInstanceCreator(
  private val args: Array<Any?>,
  private val constructor: Constructor<*>,
) : Function0<Any> {
    override fun invoke(): Any = createInstance(args, constructor)
}
