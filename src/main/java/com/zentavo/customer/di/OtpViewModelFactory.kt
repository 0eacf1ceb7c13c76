/*
 * Reflection-based Koin factory for OtpViewModel. It resolves every constructor parameter from the
 * given scope and then invokes the constructor with those values. The DEBUG branch wraps the
 * resolve and invoke steps in timing calls and logs each duration. Other log levels skip the
 * timing and logging.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.register.screens.otp.OtpViewModel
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
 * Being a Kotlin object, one shared instance serves every request.
 */
object OtpViewModelFactory : Lambda<ViewModel>(2), Function2<Scope, DefinitionParameters, ViewModel> {
    // Builds the instance through its first public constructor; in debug mode each step is timed and logged.
    override fun invoke(p1: Scope, p2: DefinitionParameters): ViewModel {
        val classKotlin = OtpViewModel::class
        return if (p1._koin._logger.level == Level.DEBUG) {
            val title = "!- creating class:${classKotlin?.getFullName()}"
            p1._koin._logger?.debug(title)
            val constructors = classKotlin.java.constructors
            val constructor = constructors.firstOrNull()

            if (constructor != null) {
                // getArguments fails if the scope has no definition for one of the constructor's
                // parameter types, so every dependency of OtpViewModel must be declared in a
                // loaded module.
                val args = measureDurationForResult {
                    getArguments(constructor, p1) }
                p1._koin._logger?.debug("!- got arguments in ${args.second} ms")
                val instance = measureDurationForResult { createInstance(args.first, constructor) }
                p1._koin._logger?.debug("!- created instance in ${instance.second} ms")

                instance.first as OtpViewModel
            } else {
                // Reached only when OtpViewModel has no public constructor, because
                // Class.constructors lists public ones only.
                throw IllegalStateException("No constructor found for class '${classKotlin.getFullName()}'")
            }

        } else {
            val constructors = classKotlin.java.constructors
            val constructor = constructors.firstOrNull()

            if (constructor != null) {
                val args = getArguments(constructor, p1)
                // The cast cannot fail, since the constructor came from OtpViewModel's own class.
                createInstance(args, constructor) as OtpViewModel
            } else {
                throw IllegalStateException("No constructor found for class '${classKotlin.getFullName()}'")
            }

        }
    }
}
