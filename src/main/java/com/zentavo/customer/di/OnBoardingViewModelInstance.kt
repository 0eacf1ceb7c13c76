/*
 * Packages the reflective constructor call as a no-argument function so OnBoardingViewModelFactory
 * can time it in debug mode.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class OnBoardingViewModelInstance(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any? {
    override fun invoke(): Any? = createInstance(args, constructor)
}
