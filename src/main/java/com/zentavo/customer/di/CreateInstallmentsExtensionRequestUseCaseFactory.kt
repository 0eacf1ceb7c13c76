/*
 * Builds a CreateInstallmentsExtensionRequestUseCase by reflection for Koin. It picks a
 * constructor, asks the scope for a value for each of its parameters, then invokes it with them.
 * At DEBUG log level the same two steps run through the Arguments and Creation wrappers, so
 * measureDurationForResult can time each one and log the milliseconds. At any other level they are
 * called directly. Arguments must be resolved first, because that array is what createInstance
 * passes to the constructor.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.CreateInstallmentsExtensionRequestUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object CreateInstallmentsExtensionRequestUseCaseFactory : (Scope, DefinitionParameters) -> CreateInstallmentsExtensionRequestUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): CreateInstallmentsExtensionRequestUseCase {
        val clazz = CreateInstallmentsExtensionRequestUseCase::class
        
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // Takes the first public constructor that reflection reports. A class with none fails here
        // with IllegalStateException instead of later, during construction.
        val constructor = clazz.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, fullDuration) = measureDurationForResult(CreateInstallmentsExtensionRequestUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in ${fullDuration} ms")
            value
        } else getArguments(constructor, scope)
    
        val result = if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, fullDuration) = measureDurationForResult(CreateInstallmentsExtensionRequestUseCaseCreation(args, constructor))
            scope._koin._logger.debug("!- created instance in $fullDuration ms")
            instance
        }
        else createInstance(args, constructor)
    
        return result as CreateInstallmentsExtensionRequestUseCase
    }
}
