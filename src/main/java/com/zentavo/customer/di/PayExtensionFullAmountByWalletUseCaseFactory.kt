/*
 * Creates a PayExtensionFullAmountByWalletUseCase for Koin by reflection. It looks up a
 * constructor, fills its parameters from the scope, then instantiates the class with that argument
 * array. Each step checks the logger level separately. At DEBUG the step goes through its matching
 * Arguments or Creation wrapper and measureDurationForResult, which adds a duration log line.
 * Otherwise it calls getArguments or createInstance directly. Both paths produce the same
 * arguments and instance.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.PayExtensionFullAmountByWalletUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object PayExtensionFullAmountByWalletUseCaseFactory : (Scope, DefinitionParameters) -> PayExtensionFullAmountByWalletUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): PayExtensionFullAmountByWalletUseCase {
        val clazz = PayExtensionFullAmountByWalletUseCase::class
        
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // Uses the first entry of the class's public constructors. If there are none, an
        // IllegalStateException naming the class is thrown before any argument is resolved.
        val constructor = clazz.java.constructors.firstOrNull() ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
    
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, fullDuration) = measureDurationForResult(PayExtensionFullAmountByWalletUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in ${fullDuration} ms")
            value
        } else getArguments(constructor, scope)
    
        val result = if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, fullDuration) = measureDurationForResult(PayExtensionFullAmountByWalletUseCaseCreation(args, constructor))
            scope._koin._logger.debug("!- created instance in $fullDuration ms")
            instance
        }
        else createInstance(args, constructor)
    
        // The instance was built from this class's own constructor, so the cast matches its type.
        return result as PayExtensionFullAmountByWalletUseCase
    }
}
