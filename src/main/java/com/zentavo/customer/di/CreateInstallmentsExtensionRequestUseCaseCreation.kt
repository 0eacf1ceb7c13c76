/*
 * Wraps reflective construction from a prepared argument array as a no-argument function, so the
 * call can be timed.
 */
package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class CreateInstallmentsExtensionRequestUseCaseCreation(
    private val args: Array<Any>,
    private val constructor: Constructor<*>,
) : () -> Any {

    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
