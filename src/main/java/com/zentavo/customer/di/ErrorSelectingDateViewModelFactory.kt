/*
 * Instantiates ErrorSelectingDateViewModel through Koin's reflective builder helpers. Control runs
 * in one pass: pick the first public constructor, fetch its parameter values from the calling
 * scope, build the object with them, and cast it back. DEBUG logging wraps the fetch and build
 * steps with timings, while other levels take the untimed path to the same result.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ErrorSelectingDateViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, 
	ViewModel> {

	override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ViewModel {
		// class to instantiate
		val kClazz = com.zentavo.customer.features.car.screens.dateTimeFailed.ErrorSelectingDateViewModel::class

		if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())

		val constructor: Constructor<com.zentavo.customer.features.car.screens.dateTimeFailed.ErrorSelectingDateViewModel> = kClazz.java.constructors.firstOrNull() as Constructor<com.zentavo.customer.features.car.screens.dateTimeFailed.ErrorSelectingDateViewModel>?
			?: throw IllegalStateException("No constructor found for class '${kClazz.getFullName()}'")

		val args = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			val (arguments, duration) = measureDurationForResult { getArguments(constructor, scope) }
			scope._koin._logger.debug("!- got arguments in $duration ms")
			arguments
		} else {
			getArguments(constructor, scope)
		}

		// createInstance receives the arguments in the order getArguments produced them for this
		// constructor. Any failure inside the constructor or in resolving a parameter is not
		// caught here and propagates to the caller.
		val instance = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			val (created, duration) = measureDurationForResult { createInstance(args, constructor) }
			scope._koin._logger.debug("!- created instance in $duration ms")
			created
		} else {
			createInstance(args, constructor)
		}

		return instance as com.zentavo.customer.features.car.screens.dateTimeFailed.ErrorSelectingDateViewModel
	}
}
