/*
 * Koin factory that creates SendVisitorLicenceProfileUseCase from its public constructor via
 * reflection. Each parameter is filled with an instance fetched from the scope, and then the
 * constructor is invoked. If the Koin logger is set to DEBUG, the factory logs the class name and
 * how long argument resolution and construction took.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.SendVisitorLicenceProfileUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Stored as a singleton object, it can be registered as the definition body for this use case in a
 * Koin module.
 */
object SendVisitorLicenceProfileUseCaseFactory : Lambda<SendVisitorLicenceProfileUseCase>(2), Function2<Scope, DefinitionParameters, SendVisitorLicenceProfileUseCase> {
    // Builds the instance through its first public constructor; in debug mode each step is timed and logged.
    override fun invoke(p1: Scope, p2: DefinitionParameters): SendVisitorLicenceProfileUseCase {
        val classKotlin = SendVisitorLicenceProfileUseCase::class
        // Only the exact DEBUG level enables timing; INFO or ERROR take the plain branch below.
        return if (p1._koin._logger.level == Level.DEBUG) {
            val title = "!- creating class:${classKotlin?.getFullName()}"
            p1._koin._logger?.debug(title)
            val constructors = classKotlin.java.constructors
            val constructor = constructors.firstOrNull()

            if (constructor != null) {
                val args = measureDurationForResult {
                    // Each parameter is resolved in the scope; if one type is not declared,
                    // creation stops with Koin's error before the constructor runs.
                    getArguments(constructor, p1) }
                p1._koin._logger?.debug("!- got arguments in ${args.second} ms")
                val instance = measureDurationForResult { createInstance(args.first, constructor) }
                p1._koin._logger?.debug("!- created instance in ${instance.second} ms")

                instance.first as SendVisitorLicenceProfileUseCase
            } else {
                throw IllegalStateException("No constructor found for class '${classKotlin.getFullName()}'")
            }

        } else {
            // The non-debug path repeats the constructor lookup so that it has no logging or
            // timing overhead.
            val constructors = classKotlin.java.constructors
            val constructor = constructors.firstOrNull()

            if (constructor != null) {
                val args = getArguments(constructor, p1)
                createInstance(args, constructor) as SendVisitorLicenceProfileUseCase
            } else {
                // Thrown when the use case has no public constructor, since only public ones
                // appear in Class.constructors.
                throw IllegalStateException("No constructor found for class '${classKotlin.getFullName()}'")
            }

        }
    }
}
