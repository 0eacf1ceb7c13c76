/*
 * Creates ComplaintsViewModel instances for Koin. Given a scope, it picks the class's first public
 * constructor, fills each of its parameters from that scope and invokes it. The logger level is
 * read separately before the start message, before argument lookup and before construction. At
 * DEBUG the log therefore shows the start and both step timings; otherwise only the plain
 * getArguments and createInstance calls run.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.complaints.ComplaintsViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ComplaintsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  public override operator fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
    val kClass = ComplaintsViewModel::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    }
    // Built reflectively from the first public constructor, arguments resolved from the scope
    val constructor = kClass.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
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
    // The instance comes from this class's own constructor, so the cast only narrows the declared
    // Any type to ComplaintsViewModel.
    return instance as ComplaintsViewModel
  }
}
