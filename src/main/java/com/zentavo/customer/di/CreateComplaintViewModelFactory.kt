/*
 * Supplies CreateComplaintViewModel to Koin by reflective construction. Invoking it with a scope
 * selects the first public constructor, resolves an argument array for it from the scope and then
 * instantiates the class with that array. The two steps depend on each other in that order. Under
 * DEBUG logging each step is measured and its duration is written to the Koin logger.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint.CreateComplaintViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object CreateComplaintViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
  public override operator fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
    val kClass = CreateComplaintViewModel::class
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
    // ViewModelInstanceCreator defers the constructor call, so measureDurationForResult times
    // construction alone. It has to run after args exists, because the creator captures the
    // already resolved array.
    val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(ViewModelInstanceCreator(args, constructor))
      scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    return instance as CreateComplaintViewModel
  }
}
