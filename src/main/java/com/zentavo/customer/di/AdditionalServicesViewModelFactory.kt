/*
 * Creates an AdditionalServicesViewModel by reflection for Koin. invoke takes the class's first
 * public constructor, resolves each of its arguments from the given scope, and then calls the
 * constructor with those arguments. As a Function2 over Scope and DefinitionParameters, the object
 * fits where a definition lambda is expected. At DEBUG logger level each step is logged and timed.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object AdditionalServicesViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, 
	ViewModel> {

	override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ViewModel {
		// class to instantiate
		val kClazz = com.zentavo.customer.features.car.screens.additionalServices.AdditionalServicesViewModel::class

		if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())

		// Java reflection lists only public constructors, in no fixed order, so the pick is
		// predictable only when the class has exactly one. A class with none ends in
		// IllegalStateException before any argument is resolved.
		val constructor: Constructor<com.zentavo.customer.features.car.screens.additionalServices.AdditionalServicesViewModel> = kClazz.java.constructors.firstOrNull() as Constructor<com.zentavo.customer.features.car.screens.additionalServices.AdditionalServicesViewModel>?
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

		return instance as com.zentavo.customer.features.car.screens.additionalServices.AdditionalServicesViewModel
	}
}
