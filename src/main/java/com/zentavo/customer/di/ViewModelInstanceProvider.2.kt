package com.zentavo.customer.di

import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function0
import org.koin.experimental.builder.createInstance

// Calls the constructor with the already resolved arguments.
class ViewModelInstanceProvider(
	private val args: Array<Any>,
	private val constructor: Constructor<out Any>
) : Function0<Any> {
	/**
	 * Arguments are fixed at construction; every call reuses the same array.
	 */
	override fun invoke(): Any {
		return createInstance(args, constructor)
	}
}
