/*
 * Wraps the reflective constructor call as a no-argument function that the factories time under
 * DEBUG logging.
 */
package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

@PublishedApi
internal class ViewModelInstanceProvider(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : () -> Any {
    override fun invoke(): Any = createInstance(args, constructor)
}
