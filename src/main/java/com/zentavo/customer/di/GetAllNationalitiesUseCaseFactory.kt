/*
 * Builds a GetAllNationalitiesUseCase for Koin by reflection: it takes a public constructor of the
 * class, asks the scope for a value for each of its parameters, then calls that constructor with
 * them. When the Koin logger is at DEBUG, it also logs the class name and times the argument
 * lookup and the construction as two separate measurements. At any other level the same two calls
 * run without timing or logging.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.GetAllNationalitiesUseCase
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetAllNationalitiesUseCaseFactory : (Scope, DefinitionParameters) -> GetAllNationalitiesUseCase {
    // Builds the instance through its first public constructor, resolving the arguments from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllNationalitiesUseCase {
        val clazz: KClass<GetAllNationalitiesUseCase> = GetAllNationalitiesUseCase::class
        if (scope._koin._logger.level == Level.DEBUG)
            (scope._koin._logger.debug("!- creating class:" + clazz.getFullName()))
        // `constructors` lists only public constructors. If there are none, firstOrNull gives null
        // and error throws IllegalStateException naming the class. If there are several, whichever
        // the array lists first is used.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // measureDurationForResult returns the lookup result paired with the elapsed
            // milliseconds. The pair is destructured, the duration goes only into the log line,
            // and the arguments become the branch value.
            val (args, duration) = measureDurationForResult { (getArguments(constructor, scope)) }
            (scope._koin._logger.debug("!- got arguments in $duration ms"))
            args
        } else {
            getArguments(constructor, scope)
        }
        val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
            val (inst, duration) = measureDurationForResult<Any> {
                (createInstance(args, constructor))
            }
            (scope._koin._logger.debug("!- created instance in $duration ms"))
            inst
        } else {
            createInstance(args, constructor)
        }
        // createInstance hands back Any, so this cast restores the declared return type of invoke.
        return instance as GetAllNationalitiesUseCase
    }
}
