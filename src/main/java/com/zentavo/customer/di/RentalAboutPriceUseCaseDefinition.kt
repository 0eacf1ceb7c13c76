/*
 * Produces a GetRentalAboutPriceUseCase in two reflective steps. First, dependencies are gathered
 * from the Koin scope for the first public constructor. Second, that constructor is called with
 * the gathered array. The object itself is the Function2 that Koin can invoke with a scope and
 * parameters. A DEBUG logger level turns on per-step timing through measureDurationForResult plus
 * debug messages. Without it, the same getArguments and createInstance helpers run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetRentalAboutPriceUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object RentalAboutPriceUseCaseDefinition : Function2<Scope, DefinitionParameters, GetRentalAboutPriceUseCase> {
    public override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRentalAboutPriceUseCase {
        val instanceClass: KClass<*> = GetRentalAboutPriceUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + instanceClass.getFullName())
        }
        // A class with no public constructor stops here with IllegalStateException. Argument
        // lookup never starts.
        val constructor: Constructor<*> = instanceClass.java.getConstructors().firstOrNull() ?: throw IllegalStateException("No constructor found for class '" + instanceClass.getFullName() + "'")
        val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Array<Any>, Double> = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in " + measured.second + " ms")
            measured.first
        } else {
            getArguments(constructor, scope)
        }
        // measureDurationForResult returns the created object paired with its duration in
        // milliseconds. Only the object is returned, and the duration is only logged.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Any?, Double> = measureDurationForResult(InstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in " + measured.second + " ms")
            measured.first
        } else {
            createInstance(args, constructor)
        }) as GetRentalAboutPriceUseCase
    }
}
