package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

/**
 * Wraps the reflective constructor call as a function for timing.
 */
internal class InstanceCreator(private val args: Array<Any>, private val constructor: Constructor<*>): () -> Any {
	override fun invoke(): Any = createInstance(args, constructor)
}
