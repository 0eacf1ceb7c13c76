/*
 * Creates an ExtensionsHistoryViewModel from whichever public constructor comes first. The
 * arguments are resolved out of the supplied Koin scope, and the constructor is then invoked
 * reflectively. The creation path is the same at every log level. DEBUG adds a class-name log line
 * and wraps argument lookup and instantiation in measureDurationForResult, so each step's time in
 * milliseconds is logged. The logger level is read again at each check, so each step decides on
 * its own whether to time itself.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentals.extensionsHistory.ExtensionsHistoryViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object ExtensionsHistoryViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    public override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val instanceClass: KClass<*> = ExtensionsHistoryViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + instanceClass.getFullName())
        }
        // If the class has no public constructor, firstOrNull yields null and this throws
        // IllegalStateException naming the class.
        val constructor: Constructor<*> = instanceClass.java.getConstructors().firstOrNull() ?: throw IllegalStateException("No constructor found for class '" + instanceClass.getFullName() + "'")
        val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Array<Any>, Double> = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in " + measured.second + " ms")
            measured.first
        } else {
            getArguments(constructor, scope)
        }
        // The untyped result is cast to ExtensionsHistoryViewModel and then returned under the
        // declared ViewModel type.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Any?, Double> = measureDurationForResult(InstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in " + measured.second + " ms")
            measured.first
        } else {
            createInstance(args, constructor)
        }) as ExtensionsHistoryViewModel
    }
}
