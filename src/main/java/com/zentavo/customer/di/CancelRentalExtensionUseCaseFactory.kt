/*
 * Builds a CancelRentalExtensionUseCase for a Koin scope by reflection. It takes the class's first
 * public constructor, resolves that constructor's arguments from the scope, then calls the
 * constructor with them and casts the result. When the Koin logger is at DEBUG, both steps go
 * through measureDurationForResult and their timings are logged; at any other level the same calls
 * run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.CancelRentalExtensionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public class CancelRentalExtensionUseCaseFactory : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
  public override fun invoke(scope: Scope, params: DefinitionParameters): Any {
    val kClass = CancelRentalExtensionUseCase::class
    if(scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // If the class has no public constructor, error throws IllegalStateException before any
    // argument is resolved.
    val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class \'${kClass.getFullName()}\'")
    val args: Array<Any>
    if(scope._koin._logger.level == Level.DEBUG) {
      // Only the first value of the returned pair becomes args; the second is the elapsed time
      // written to the log.
      val (result, duration) = measureDurationForResult(ArgumentsProvider(scope, constructor))
      args = result
      scope._koin._logger.debug("!- got arguments in $duration ms")
    } else {
      args = getArguments(constructor, scope)
    }
    val instance: Any?
    if(scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(InstanceCreator(args, constructor))
      instance = result
      scope._koin._logger.debug("!- created instance in $duration ms")
    } else {
      instance = createInstance(args, constructor)
    }
    return instance as CancelRentalExtensionUseCase
  }

  /**
   * INSTANCE is one shared object; the class holds no state, so it can serve every call.
   */
  public companion object {
    @JvmField
    public val INSTANCE = CancelRentalExtensionUseCaseFactory()
  }
}
