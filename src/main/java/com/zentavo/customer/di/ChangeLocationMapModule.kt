/*
 * Builds a ChangeLocationMapViewModel for Koin by reflection and registers that builder in the
 * root scope as a factory marked as a view model, so each request gets a new instance. The builder
 * picks a public constructor, resolves every constructor argument from the scope it is given, and
 * then invokes the constructor. When the Koin logger is at DEBUG, it also logs the class name and
 * how many milliseconds each of those two steps took.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.logger.Level
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object ChangeLocationMapViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = ChangeLocationMapViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Java gives no fixed order for public constructors, so if there are several, which one is
        // chosen is not fixed. If there are none, error throws IllegalStateException before any
        // argument is resolved.
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            // measureDurationForResult returns the block's result paired with its time in ms, so
            // the timed branch and the untimed branch produce the same arguments.
            val measuredValueInMs = measureDurationForResult { getArguments(constructor, scope) }
            val measuredArguments = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- got arguments in " + duration + " ms")
            measuredArguments
        } else getArguments(constructor, scope)
        val instance: Any? = if (scope._koin._logger.level == Level.DEBUG) {
            val measuredValueInMs: Pair<Any?, Double> = measureDurationForResult { createInstance(arguments, constructor) }
            val measuredInstance: Any? = measuredValueInMs.first
            val duration: Double = measuredValueInMs.second
            scope._koin._logger.debug("!- created instance in " + duration + " ms")
            measuredInstance
        } else createInstance(arguments, constructor)
        // The cast only narrows the reflectively built object to the declared view-model type
        // before it is returned as a ViewModel.
        return instance as com.zentavo.customer.features.map.changelocation.screens.ChangeLocationMapViewModel
    }
}

// Registers ChangeLocationMapViewModel in the root scope as a view-model factory built by reflection.
internal val ChangeLocationMapModule: Module.() -> Unit = {
    val rootScope = rootScope
    val options = makeOptions(false)
    val definition = BeanDefinition<ViewModel>(
        rootScope,
        ChangeLocationMapViewModel::class,
        null,
        ChangeLocationMapViewModelDefinition,
        Kind.Factory,
        emptyList(),
        options
    )
    rootScope.save(definition)
    definition.setIsViewModel()
}
