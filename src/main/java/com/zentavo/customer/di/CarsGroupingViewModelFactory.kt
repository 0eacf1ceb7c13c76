/*
 * Produces CarsGroupingViewModel instances for Koin through reflection. invoke forwards the scope
 * and parameters to createViewModel, which takes whichever public constructor the JVM lists first,
 * fills its arguments from the scope and then calls it. The logger level is read again before each
 * step, so the timed branches run only at DEBUG. At any other level the plain getArguments and
 * createInstance calls are used.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.groupsheet.CarsGroupingViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import kotlin.reflect.KClass

object CarsGroupingViewModelFactory: (Scope, DefinitionParameters) -> ViewModel {
	override fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
		return createViewModel(CarsGroupingViewModel::class, p1, p2)
	}
		// Builds the view model from its first public constructor, timing each step at debug level
		 val createViewModel :(KClass<*>, Scope, DefinitionParameters) -> CarsGroupingViewModel = { clazz, scope, params ->  if (scope._koin._logger.level == Level.DEBUG) {
		// This is logged before the constructor lookup, so a failed lookup still shows which class
		// was being built.
		scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
	}
		
		val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			val watch = measureDurationForResult(ArgumentsProvider(scope, constructor))
			scope._koin._logger.debug("!- got arguments in ${watch.second} ms")
			watch.first
		} else getArguments(constructor, scope)
		
		val result = if (scope._koin._logger.level == Level.DEBUG) {
			val watch = measureDurationForResult(InstanceCreator(args, constructor))
			scope._koin._logger.debug("!- created instance in ${watch.second} ms")
			// The instance is returned untouched. The cast that follows holds because the
			// constructor came from CarsGroupingViewModel itself.
			watch.first
		} else createInstance(args, constructor)
		result as CarsGroupingViewModel
	}
}
