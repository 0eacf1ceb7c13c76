/*
 * Holds two reflective Koin factories for two use cases that share the simple name
 * GetCancelReasonsUseCase. The car-module one is built by a class with a typed result. The
 * rent-to-own one is imported under an alias and built by a singleton object declared to return
 * Any. Both take the same path: first public constructor, then arguments resolved from the scope,
 * then the constructor invoked with them, with each step timed and logged only at DEBUG.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetCancelReasonsUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import com.zentavo.customer.features.rentToOwn.usecase.GetCancelReasonsUseCase as RentToOwnGetCancelReasonsUseCase
import org.koin.ext.getFullName

/**
 * @see GetCancelReasonsUseCase
 */
public class GetCancelReasonsUseCaseFactory : (Scope, DefinitionParameters) -> GetCancelReasonsUseCase {
  override operator fun invoke(scope: Scope, params: DefinitionParameters): GetCancelReasonsUseCase {
    // The unaliased name refers to the car-module class, so this factory never yields the
    // rent-to-own variant.
    val clazz = GetCancelReasonsUseCase::class
    if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
    val constructor = clazz.java.constructors.firstOrNull()
        ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    val arguments = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult {
      getArguments(constructor, scope)
    }
      scope._koin._logger.debug("!- got arguments in $time ms")
      obj
    } else getArguments(constructor, scope)
    val definition = if (scope._koin._logger.level == Level.DEBUG) {
      val (obj, time) = measureDurationForResult {
      createInstance(arguments, constructor)
    }
      scope._koin._logger.debug("!- created instance in $time ms")
      obj
    } else createInstance(arguments, constructor)
    return definition as GetCancelReasonsUseCase
  }
}

/**
 * Builds RentToOwnGetCancelReasonsUseCase by reflection, filling its first public constructor from the
 * given scope.
 */
object RentToOwnGetCancelReasonsUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Any> {
    /**
     * As an object it is one shared instance with no fields, so calls do not affect each other
     * through it.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): Any {
        val kclass = RentToOwnGetCancelReasonsUseCase::class
        // The logger level is read again before each step, so if the level changes mid-call, only
        // the later steps are timed.
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kclass.getFullName())
        }
        val constructor =
            kclass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kclass.getFullName() + "'")
        val arguments: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { getArguments(constructor, scope) }.let { (arguments, duration) ->
                scope._koin._logger.debug("!- got arguments in " + duration + " ms")
                arguments
            }
        } else {
            getArguments(constructor, scope)
        }
        val instance:Any = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { createInstance(arguments, constructor) }.let { (instance, duration) ->
                scope._koin._logger.debug("!- created instance in " + duration + " ms")
                instance
            }
        } else {
            createInstance(arguments, constructor)
        }
        // The cast checks the instance against the rent-to-own class, but callers still receive it
        // as Any and must cast it themselves.
        return instance as RentToOwnGetCancelReasonsUseCase
    }
}
