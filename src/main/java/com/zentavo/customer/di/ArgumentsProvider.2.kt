package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

/**
 * Wraps argument resolution as a function so its duration can be measured.
 */
internal class ArgumentsProvider(private val scope: Scope, private val constructor: Constructor<*>): () -> Array<Any> {
	override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
