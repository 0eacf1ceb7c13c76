/*
 * Wraps createInstance so invoking it calls the constructor with prepared arguments and returns
 * the object as Any.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class GetHomeBannersUseCaseInstance(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any {
	override fun invoke() = createInstance(args, constructor)
}
