/*
 * Defers argument resolution: when invoked, passes the stored constructor and Koin scope to
 * getArguments and returns the resulting array.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

internal class ConstructorArgumentsLambda(
        private val thisCreate: Scope,
        private val constructor: Constructor<*>
    ) : () -> Array<Any> {
        override fun invoke(): Array<Any> {
            return getArguments(constructor, thisCreate)
        }
    }
