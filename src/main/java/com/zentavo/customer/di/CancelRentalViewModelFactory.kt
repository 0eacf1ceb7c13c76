/*
 * Builds a CancelRentalViewModel for Koin by reflection. It takes the first public constructor the
 * class reports, resolves that constructor's arguments from the given scope, and then calls the
 * constructor with them. At DEBUG log level it also logs the class name and times both steps. At
 * other levels the same two calls run untimed, in the same order.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentToOwn.ui.cancelRental.CancelRentalViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import kotlin.reflect.KClass

@Suppress(
	"UNCHECKED_CAST",
	"RemoveExplicitTypeArguments",
	"RemoveRedundantSpreadOperator",
	"RemoveExplicitSuperQualifier",
	"USELESS_CAST"
)
public object CancelRentalViewModelFactory : Function2<@ParameterName(name = "p1") Scope, @ParameterName(name = "p2") DefinitionParameters, ViewModel> {
	override operator fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
		val clazz : KClass<CancelRentalViewModel> = CancelRentalViewModel::class
		if(p1._koin._logger.level == Level.DEBUG) {
			p1._koin._logger.debug("!- creating class:${clazz.getFullName()}")
		}
		// Fails with an error naming the class when it has no public constructor, so argument
		// resolution never starts.
		val pConstructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
		// Arguments must be resolved before createInstance, which passes them to the constructor
		// in order.
		val rArguments = if(p1._koin._logger.level == Level.DEBUG) {
			val (result, duration) = measureDurationForResult {
				getArguments(pConstructor, p1)
			}
			p1._koin._logger.debug("!- got arguments in $duration ms")
			result
		} else getArguments(pConstructor, p1)
		val rInstance = if(p1._koin._logger.level == Level.DEBUG) {
			val (result, duration) = measureDurationForResult {
				createInstance(rArguments, pConstructor)
			}
			p1._koin._logger.debug("!- created instance in $duration ms")
			result
		} else createInstance(rArguments, pConstructor)
		return rInstance as CancelRentalViewModel
	}
}
