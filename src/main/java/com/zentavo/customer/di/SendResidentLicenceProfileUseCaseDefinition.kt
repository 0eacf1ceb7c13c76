/*
 * Produces a SendResidentLicenceProfileUseCase for Koin by calling a constructor reflectively. The
 * constructor's arguments come from the scope passed in. Two steps run in order, argument
 * resolution and then instance creation, and the second uses the array the first returned. At
 * DEBUG log level each step is wrapped in measureDurationForResult and its time is logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.SendResidentLicenceProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SendResidentLicenceProfileUseCaseDefinition : Function2<Scope, DefinitionParameters, SendResidentLicenceProfileUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendResidentLicenceProfileUseCase {
        val kClass = SendResidentLicenceProfileUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // The first public constructor found is taken. An empty constructor list makes error throw
        // IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '" + kClass.getFullName() + "'")

        // At debug level each step is timed and logged
        val args: Array<Any>
        if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(ConstructorArgumentsLambda(scope, constructor))
            args = result
            scope._koin._logger.debug("!- got arguments in $duration ms")
        } else {
            args = getArguments(constructor, scope)
        }
        val instance: Any?
        if (scope._koin._logger.level == Level.DEBUG) {
            // The args array from the step above is handed to the instance-creation step, so
            // resolution must finish first.
            val (result, duration) = measureDurationForResult(InstanceCreationLambda(args, constructor))
            instance = result
            scope._koin._logger.debug("!- created instance in $duration ms")
        } else {
            instance = createInstance(args, constructor)
        }
        // The cast fails with ClassCastException when the object is not a
        // SendResidentLicenceProfileUseCase.
        return instance as SendResidentLicenceProfileUseCase
    }
}
