/*
 * Acts as a hand-written Koin factory for SearchTypesViewModel, callable with a scope and
 * definition parameters. The class's first public constructor is found by reflection, its
 * parameters are filled from the scope, and the new object is returned as a ViewModel. The three
 * DEBUG checks only add log lines and timing around the same reflective calls.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SearchTypesViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, 
	ViewModel> {

	override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ViewModel {
		// class to instantiate
		val kClazz = com.zentavo.customer.features.car.screens.searchTypes.SearchTypesViewModel::class

		if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())

		val constructor: Constructor<com.zentavo.customer.features.car.screens.searchTypes.SearchTypesViewModel> = kClazz.java.constructors.firstOrNull() as Constructor<com.zentavo.customer.features.car.screens.searchTypes.SearchTypesViewModel>?
			?: throw IllegalStateException("No constructor found for class '${kClazz.getFullName()}'")

		val args = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			val (arguments, duration) = measureDurationForResult { getArguments(constructor, scope) }
			scope._koin._logger.debug("!- got arguments in $duration ms")
			arguments
		} else {
			getArguments(constructor, scope)
		}

		val instance = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
			val (created, duration) = measureDurationForResult { createInstance(args, constructor) }
			scope._koin._logger.debug("!- created instance in $duration ms")
			created
		} else {
			createInstance(args, constructor)
		}

		// createInstance yields an untyped object, so the cast restores the concrete type. It
		// cannot fail, because the constructor used belongs to SearchTypesViewModel, which the
		// ViewModel return type requires.
		return instance as com.zentavo.customer.features.car.screens.searchTypes.SearchTypesViewModel
	}
}
