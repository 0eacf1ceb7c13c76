/*
 * Supplies SelectShiftOrTimeViewModel to Koin by calling its constructor reflectively. invoke
 * passes the class in, and the first public constructor is taken. Its arguments come from the
 * scope, and the new instance is cast back to the concrete type. If the class has no public
 * constructor, error() throws before anything is resolved.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.shift.SelectShiftOrTimeViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import kotlin.reflect.KClass

object SelectShiftOrTimeViewModelFactory: (Scope, DefinitionParameters) -> ViewModel {
	override fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
		// The scope passed here is where every constructor argument is looked up.
		return createViewModel(SelectShiftOrTimeViewModel::class, p1, p2)
	}
		// Builds the view model from its first public constructor, timing each step at debug level
		 val createViewModel :(KClass<*>, Scope, DefinitionParameters) -> SelectShiftOrTimeViewModel = { clazz, scope, params ->  if (scope._koin._logger.level == Level.DEBUG) {
		scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
	}
		
		val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			// Each timed step returns a Pair holding the produced value and the duration in
			// milliseconds that the next line logs.
			val watch = measureDurationForResult(ArgumentsProvider(scope, constructor))
			scope._koin._logger.debug("!- got arguments in ${watch.second} ms")
			watch.first
		} else getArguments(constructor, scope)
		
		val result = if (scope._koin._logger.level == Level.DEBUG) {
			val watch = measureDurationForResult(InstanceCreator(args, constructor))
			scope._koin._logger.debug("!- created instance in ${watch.second} ms")
			watch.first
		} else createInstance(args, constructor)
		result as SelectShiftOrTimeViewModel
	}
}
