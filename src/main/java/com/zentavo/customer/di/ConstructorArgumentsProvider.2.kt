package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/**
 * Resolves every constructor parameter from the scope again on each call.
 */
class ConstructorArgumentsProvider(private val scope: Scope, private val constructor: Constructor<*>): () -> Array<Any?> {
	override fun invoke(): Array<Any?> = getArguments(constructor, scope)
}
