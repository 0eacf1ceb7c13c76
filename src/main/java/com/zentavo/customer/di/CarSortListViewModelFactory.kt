/*
 * Supplies Koin with a CarSortListViewModel built by reflection rather than by a direct
 * constructor call. The single invoke method chooses a public constructor, gets every parameter
 * value from the scope it is handed, and then invokes that constructor. The logger level is read
 * before each stage, and only at DEBUG are the stages logged and their durations measured.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import java.lang.reflect.Constructor
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object CarSortListViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, 
	ViewModel> {

	override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ViewModel {
		// class to instantiate
		val kClazz = com.zentavo.customer.features.car.screens.carSortList.CarSortListViewModel::class

		if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())

		val constructor: Constructor<com.zentavo.customer.features.car.screens.carSortList.CarSortListViewModel> = kClazz.java.constructors.firstOrNull() as Constructor<com.zentavo.customer.features.car.screens.carSortList.CarSortListViewModel>?
			?: throw IllegalStateException("No constructor found for class '${kClazz.getFullName()}'")

		// measureDurationForResult returns the block's result paired with its elapsed
		// milliseconds, destructured here. The DEBUG and plain branches resolve the same
		// arguments, so logging never changes what the constructor receives.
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

		return instance as com.zentavo.customer.features.car.screens.carSortList.CarSortListViewModel
	}
}
