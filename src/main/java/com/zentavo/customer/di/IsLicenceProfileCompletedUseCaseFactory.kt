/*
 * Creates an IsLicenceProfileCompletedUseCase by reflection for the Koin container. A constructor
 * is found on the class, each of its parameters is fetched from the supplied scope, and the
 * constructor is then called with that array. Whether timing and debug output happen depends on
 * the logger level, which is read separately before logging the class, before the lookup and
 * before construction. At DEBUG the argument lookup and the construction are each timed in
 * milliseconds.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.IsLicenceProfileCompletedUseCase
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object IsLicenceProfileCompletedUseCaseFactory : (Scope, DefinitionParameters) -> IsLicenceProfileCompletedUseCase {
    // Builds the instance through its first public constructor, resolving the arguments from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsLicenceProfileCompletedUseCase {
        val clazz: KClass<IsLicenceProfileCompletedUseCase> = IsLicenceProfileCompletedUseCase::class
        if (scope._koin._logger.level == Level.DEBUG)
            (scope._koin._logger.debug("!- creating class:" + clazz.getFullName()))
        // Public constructors only. An empty array makes firstOrNull null, so error aborts with
        // the class's full name in the message.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // The lookup is wrapped in the timer only in this branch. The else branch performs the
            // identical getArguments call directly, so both paths produce the same arguments.
            val (args, duration) = measureDurationForResult { (getArguments(constructor, scope)) }
            (scope._koin._logger.debug("!- got arguments in $duration ms"))
            args
        } else {
            getArguments(constructor, scope)
        }
        val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
            // The explicit Any type argument matches the declared type of instance, since
            // createInstance returns an untyped object.
            val (inst, duration) = measureDurationForResult<Any> {
                (createInstance(args, constructor))
            }
            (scope._koin._logger.debug("!- created instance in $duration ms"))
            inst
        } else {
            createInstance(args, constructor)
        }
        // Casting back is needed because the reflective construction loses the static type.
        return instance as IsLicenceProfileCompletedUseCase
    }
}
