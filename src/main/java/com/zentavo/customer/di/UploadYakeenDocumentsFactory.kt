package com.zentavo.customer.di

import com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.fullName

/**
 * Builds UploadYakeenDocumentsUseCase reflectively, so every constructor parameter must be
 * resolvable from the scope.
 */
object UploadYakeenDocumentsFactory : Function2<Scope, DefinitionParameters, UploadYakeenDocumentsUseCase> {
  public override operator fun invoke(scope: Scope, it: DefinitionParameters): UploadYakeenDocumentsUseCase {
    val kClass = UploadYakeenDocumentsUseCase::class
    if (scope.koin.logger.level == Level.DEBUG) scope.koin.logger.debug("!- creating class:${kClass.fullName}")
    // Java lists only public constructors, in no fixed order, so more than one makes the choice
    // unpredictable.
    val constructor =
        kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.fullName}'")
    val args = if (scope.koin.logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         UploadYakeenDocumentsArguments(scope, constructor)()
      }
      scope.koin.logger.debug("!- got arguments in $duration ms")
      result
    } else {
      constructor.getArguments(scope)
    }
    val instance = if (scope.koin.logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult {
         UploadYakeenDocumentsInstance(args, constructor)()
      }
      scope.koin.logger.debug("!- created instance in $duration ms")
      result
    } else {
      createInstance(args, constructor)
    }
    // The cast holds because the constructor was taken from this same class.
    return instance as UploadYakeenDocumentsUseCase
  }
}
