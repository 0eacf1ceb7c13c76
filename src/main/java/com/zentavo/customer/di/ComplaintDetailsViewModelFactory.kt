/*
 * Gives Koin a lambda that creates ComplaintDetailsViewModel through reflection, in two ordered
 * steps: the scope supplies the constructor's arguments, and the chosen constructor is then called
 * with that array. The order matters because construction needs the fully resolved arguments. Each
 * step has a timed branch, used only when the logger is at DEBUG, and a plain branch that does the
 * same work. Errors from either step are not caught and reach the caller that asked Koin for the
 * view model.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails.ComplaintDetailsViewModel

import java.lang.reflect.Constructor

import kotlin.reflect.KClass

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the view model through its first public constructor, resolving the arguments from the scope.
val ComplaintDetailsViewModelFactory: (Scope, DefinitionParameters) -> ViewModel = { factory, parameters ->
    val kClass: KClass<ComplaintDetailsViewModel> = ComplaintDetailsViewModel::class
    if (factory._koin._logger.level == Level.DEBUG) factory._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
    val args: Array<Any> =
        if (factory._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult { getArguments(constructor, factory) }
            factory._koin._logger.debug("!- got arguments in $duration ms")
            result
        } else {
            getArguments(constructor, factory)
        }
    val instance = (if (factory._koin._logger.level == Level.DEBUG) {
        val (result, duration) = measureDurationForResult { createInstance(args, constructor) }
        factory._koin._logger.debug("!- created instance in $duration ms")
        result
    } else {
        createInstance(args, constructor)
    }) as ComplaintDetailsViewModel
    instance
}
