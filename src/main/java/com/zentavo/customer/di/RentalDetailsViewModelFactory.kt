/*
 * Creates a RentalDetailsViewModel for Koin by reflection, in the same steps as the cancel-rental
 * factory: pick the first public constructor, resolve its arguments from the scope, and invoke it.
 * Each step is timed and logged only when the logger level is DEBUG.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentToOwn.ui.rentalDetails.RentalDetailsViewModel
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
object RentalDetailsViewModelFactory : Function2<@ParameterName(name = "scope") Scope, @ParameterName(name = "definition") DefinitionParameters, ViewModel> {
	override operator fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
		val clazz : KClass<RentalDetailsViewModel> = RentalDetailsViewModel::class
		if(p1._koin._logger.level == Level.DEBUG) {
			p1._koin._logger.debug("!- creating class:${clazz.getFullName()}")
		}
		// Errors out, naming the class, if reflection finds no public constructor.
		val pConstructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")
		val rArguments = if(p1._koin._logger.level == Level.DEBUG) {
			val (result, duration) = measureDurationForResult {
				getArguments(pConstructor, p1)
			}
			p1._koin._logger.debug("!- got arguments in $duration ms")
			result
		} else getArguments(pConstructor, p1)
		// measureDurationForResult returns the built object paired with the elapsed milliseconds,
		// and that duration is used only in the debug message.
		val rInstance = if(p1._koin._logger.level == Level.DEBUG) {
			val (result, duration) = measureDurationForResult {
				createInstance(rArguments, pConstructor)
			}
			p1._koin._logger.debug("!- created instance in $duration ms")
			result
		} else createInstance(rArguments, pConstructor)
		// The cast narrows the untyped createInstance result, while the declared return type stays
		// ViewModel.
		return rInstance as RentalDetailsViewModel
	}
}
