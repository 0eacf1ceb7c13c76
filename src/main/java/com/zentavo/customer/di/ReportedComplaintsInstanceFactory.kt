/*
 * Wraps createInstance over fixed arguments and a constructor as a no-argument function, so
 * measureDurationForResult can time it.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class ReportedComplaintsInstanceFactory(
        private val args: Array<Any>,
        private val constructor: Constructor<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        return createInstance(args, constructor)
    }
}
