/*
 * Reflectively constructs an UpdateProfileImageUseCase when Koin asks for one. Two results pass
 * between steps: the chosen constructor, which both later stages reuse, and the argument list,
 * which the argument stage hands to instance creation through let. A class with no public
 * constructor stops invoke with an exception before any argument is resolved.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.UpdateProfileImageUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope
object UpdateProfileImageUseCaseFactory : Function2<Scope, DefinitionParameters,
    UpdateProfileImageUseCase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateProfileImageUseCase {
    val kClass = UpdateProfileImageUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) {
      scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
    }
    val constructor = {
      (kClass.java.constructors.firstOrNull() ?:
        error("No constructor found for class '${kClass.getFullName()}'"))
    }()
    // Arguments come first because createInstance needs the full list in parameter order.
    return with(scope) {
      if (_koin._logger.level == Level.DEBUG) {
        val (r, timeInMillis) = measureDurationForResult(FactoryArgumentsProvider(scope, constructor))
        scope._koin._logger.debug("!- got arguments in $timeInMillis ms")
        r
      }
      else getArguments(constructor, scope)
    }.let {
      if (scope._koin._logger.level == Level.DEBUG) {
        // Timing here covers only the constructor call, separate from the argument resolution
        // timed above.
        val (r, timeInMillis) = measureDurationForResult(FactoryInstanceCreator(it, constructor))
        scope._koin._logger.debug("!- created instance in $timeInMillis ms")
        r
      }
      else createInstance(it, constructor)
    } as UpdateProfileImageUseCase
  }
}
