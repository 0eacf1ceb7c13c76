/*
 * Builds a ComplaintSubjectsViewModel for Koin by reflection. When invoked with a scope, it takes
 * the class's first public constructor, resolves that constructor's arguments from the scope and
 * calls the constructor with them. Arguments must be resolved before construction, because the
 * resolved array is exactly what the constructor receives. At DEBUG log level both steps are timed
 * and logged; at any other level they run untimed.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.complaintSubjects.ComplaintSubjectsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ComplaintSubjectsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  public override operator fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
    val kClass = ComplaintSubjectsViewModel::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Built reflectively from the first public constructor, arguments resolved from the scope
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
    // At DEBUG the lookup goes through ViewModelArgumentsProvider, so measureDurationForResult can
    // return the resolved array together with the elapsed milliseconds, which are destructured
    // here.
    val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(ViewModelArgumentsProvider(scope, constructor))
      scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, scope)
    }
    val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(ViewModelInstanceCreator(args, constructor))
      scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    return instance as ComplaintSubjectsViewModel
  }
}
