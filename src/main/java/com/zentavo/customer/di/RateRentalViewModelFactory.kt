/*
 * Builds RateRentalViewModel for Koin by reflection, using the same steps as the other factories
 * here. It finds a public constructor, resolves its parameter types from the scope, calls it and
 * casts the result. At DEBUG level each of the two middle steps is wrapped in a timer, and its
 * duration is logged in milliseconds.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentals.rate.RateRentalViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Because it is a (Scope, DefinitionParameters) -> ViewModel, this object can serve directly as a
 * Koin definition.
 */
object RateRentalViewModelFactory: (Scope, DefinitionParameters) -> ViewModel {
	override fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
		return createViewModel(RateRentalViewModel::class, p1, p2)
	}
		// Builds the view model from its first public constructor, timing each step at debug level
		 val createViewModel :(KClass<*>, Scope, DefinitionParameters) -> RateRentalViewModel = { clazz, scope, params ->  if (scope._koin._logger.level == Level.DEBUG) {
		scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
	}
		
		val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
		val args = if (scope._koin._logger.level == Level.DEBUG) {
			val watch = measureDurationForResult(ArgumentsProvider(scope, constructor))
			scope._koin._logger.debug("!- got arguments in ${watch.second} ms")
			watch.first
		} else getArguments(constructor, scope)
		
		val result = if (scope._koin._logger.level == Level.DEBUG) {
			// This timing covers only the constructor call, because argument resolution was
			// measured separately above.
			val watch = measureDurationForResult(InstanceCreator(args, constructor))
			scope._koin._logger.debug("!- created instance in ${watch.second} ms")
			watch.first
		} else createInstance(args, constructor)
		result as RateRentalViewModel
	}
}
