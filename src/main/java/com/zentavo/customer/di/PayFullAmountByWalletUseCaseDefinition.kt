/*
 * Supplies PayFullAmountByWalletUseCase instances to Koin without a hand-written constructor call.
 * It reads the class's first public constructor, resolves every constructor parameter from the
 * scope, and instantiates the class reflectively. Unlike the ViewModel definitions, the Function2
 * is typed to return the use case itself. At DEBUG log level, argument resolution and construction
 * are each timed with measureDurationForResult and reported in milliseconds. Otherwise both steps
 * run without timing.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.PayFullAmountByWalletUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object PayFullAmountByWalletUseCaseDefinition : Function2<Scope, DefinitionParameters, PayFullAmountByWalletUseCase> {
    public override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullAmountByWalletUseCase {
        val instanceClass: KClass<*> = PayFullAmountByWalletUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + instanceClass.getFullName())
        }
        val constructor: Constructor<*> = instanceClass.java.getConstructors().firstOrNull() ?: throw IllegalStateException("No constructor found for class '" + instanceClass.getFullName() + "'")
        // Arguments are fully resolved before the instance is built. If resolving any argument
        // throws, the constructor is never invoked.
        val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Array<Any>, Double> = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in " + measured.second + " ms")
            measured.first
        } else {
            getArguments(constructor, scope)
        }
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Any?, Double> = measureDurationForResult(InstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in " + measured.second + " ms")
            measured.first
        } else {
            createInstance(args, constructor)
        }) as PayFullAmountByWalletUseCase
    }
}
