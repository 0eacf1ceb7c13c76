/*
 * Creates an UploadYakeenDocumentsUseCase through reflection against a Koin scope. The first
 * public constructor is chosen, its parameters are resolved from the scope into an argument array,
 * and that array is passed to the constructor. The log level is checked before each step: at DEBUG
 * the step runs through an UploadYakeenDocuments wrapper inside measureDurationForResult and its
 * time in milliseconds is logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object UploadYakeenDocumentsFactory : Function2<Scope, DefinitionParameters, UploadYakeenDocumentsUseCase> {
  public override operator fun invoke(scope: Scope, it: DefinitionParameters): UploadYakeenDocumentsUseCase {
    val kClass = UploadYakeenDocumentsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // With no public constructor, this throws IllegalStateException and nothing is resolved or
    // created.
    val constructor =
        kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         UploadYakeenDocumentsArguments(scope, constructor)()
      }
      scope._koin._logger.debug("!- got arguments in $duration ms")
      result
    } else {
      getArguments(constructor, scope)
    }
    // Arguments must already be resolved here, since creation passes the args array straight to
    // the constructor.
    val instance = if (scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         UploadYakeenDocumentsInstance(args, constructor)()
      }
      scope._koin._logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    return instance as UploadYakeenDocumentsUseCase
  }
}
