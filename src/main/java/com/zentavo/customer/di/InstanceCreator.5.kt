package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.experimental.builder.createInstance

/**
 * Invokes the constructor with prepared arguments, which must match its parameter count, order and
 * types.
 */
class InstanceCreator(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Function0<Any?> {
  override operator fun invoke(): Any? = createInstance<Any>(args, constructor)
}
