/*
 * Bundles arguments and a constructor into a no-argument function so measureDurationForResult can
 * time the object's creation.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class ViewModelInstance(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any {
    override operator fun invoke(): Any {
        return createInstance(args, constructor) //calls the constructor with the resolved arguments
    }
}
