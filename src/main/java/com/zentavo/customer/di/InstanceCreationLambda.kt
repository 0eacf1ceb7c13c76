/*
 * When invoked, builds an object by passing the stored argument array and constructor to Koin's
 * createInstance.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class InstanceCreationLambda(
        private val args: Array<Any>,
        private val constructor: Constructor<*>
    ) : () -> Any {
        override fun invoke(): Any {
            return createInstance(args, constructor)
        }
    }
