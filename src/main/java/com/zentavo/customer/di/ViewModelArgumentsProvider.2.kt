package com.zentavo.customer.di

import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function0
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

// Resolves the constructor's arguments from the scope.
class ViewModelArgumentsProvider(
	private val scope: Scope,
	private val constructor: Constructor<out Any>
) : Function0<Array<Any>> {
	/**
	 * Each call resolves the arguments from the scope again; nothing is cached.
	 */
	override fun invoke(): Array<Any> {
		return getArguments(constructor, scope)
	}
}
