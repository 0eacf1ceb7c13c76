/*
 * Creates a LicenceViewModel for Koin through reflection instead of a written constructor call.
 * invoke first finds a public constructor, then gets its arguments from the scope, then builds the
 * instance from them, and that order is required because construction needs the arguments. Under
 * DEBUG logging, each of the two steps is wrapped in a function object and timed, and the time is
 * logged. Under any other level the helpers are called directly.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object LicenceViewModelDefinition : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val klazz = LicenceViewModel::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            logger.debug("!- creating class:${klazz.getFullName()}")
        }
        val constructors = klazz.java.constructors
        val constructor = constructors.firstOrNull()
        // With no public constructor, the definition throws IllegalStateException instead of
        // returning a view model.
        if (constructor == null) {
            error("No constructor found for class '${klazz.getFullName()}'")
        }
        // Both branches yield the same arguments; the DEBUG branch only adds timing around the
        // lookup.
        val args = if (logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(ReportedComplaintsArgumentsFactory(scope, constructor))
            logger.debug("!- got arguments in $duration ms")
            result
        } else {
            getArguments(constructor, scope)
        }
        val instance: Any? = if (logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(ReportedComplaintsInstanceFactory(args, constructor))
            logger.debug("!- created instance in $duration ms")
            result
        } else {
            createInstance(args, constructor)
        }
        return instance as LicenceViewModel
    }

}
