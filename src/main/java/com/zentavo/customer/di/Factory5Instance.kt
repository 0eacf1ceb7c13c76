/*
 * Wraps construction as a no-argument function so measureDurationForResult can time it; args must
 * already match the constructor's parameters in order.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import org.koin.experimental.builder.createInstance

// invokes the constructor with the resolved arguments
public class Factory5Instance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? = createInstance(args, constructor)
}
