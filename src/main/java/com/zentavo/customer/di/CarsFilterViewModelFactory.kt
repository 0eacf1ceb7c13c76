/*
 * Creates a CarsFilterViewModel for Koin by reflection. The object itself is the definition
 * function: invoke hands the class to createViewModel, which takes the first entry of the Java
 * public-constructor array, resolves that constructor's arguments from the scope and calls it. A
 * class with no public constructor fails with IllegalStateException before any argument is
 * resolved.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.carsFilter.CarsFilterViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Implementing this function type lets the object be passed wherever Koin expects a (Scope,
 * DefinitionParameters) -> ViewModel definition.
 */
object CarsFilterViewModelFactory: (Scope, DefinitionParameters) -> ViewModel {
	override fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
		return createViewModel(CarsFilterViewModel::class, p1, p2)
	}
		// Builds the view model from its first public constructor, timing each step at debug level
		 val createViewModel :(KClass<*>, Scope, DefinitionParameters) -> CarsFilterViewModel = { clazz, scope, params ->  if (scope._koin._logger.level == Level.DEBUG) {
		scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
	}
		
		val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			// measureDurationForResult runs the block and returns a Pair, with the block's result
			// first and the elapsed milliseconds second.
			val watch = measureDurationForResult(ArgumentsProvider(scope, constructor))
			scope._koin._logger.debug("!- got arguments in ${watch.second} ms")
			watch.first
		} else getArguments(constructor, scope)
		
		val result = if (scope._koin._logger.level == Level.DEBUG) {
			val watch = measureDurationForResult(InstanceCreator(args, constructor))
			scope._koin._logger.debug("!- created instance in ${watch.second} ms")
			watch.first
		} else createInstance(args, constructor)
		result as CarsFilterViewModel
	}
}
