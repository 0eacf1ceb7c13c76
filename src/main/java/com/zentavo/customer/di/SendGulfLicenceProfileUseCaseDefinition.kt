/*
 * Creates a SendGulfLicenceProfileUseCase for Koin through reflection. It reads the class's
 * constructors, picks the first, resolves each of its parameters from the given scope and calls
 * it. The logger level is checked before each step, so at DEBUG the argument lookup and the
 * construction are timed and logged, and at other levels they run directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.SendGulfLicenceProfileUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SendGulfLicenceProfileUseCaseDefinition : Function2<Scope, DefinitionParameters, SendGulfLicenceProfileUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendGulfLicenceProfileUseCase {
        val kClass = SendGulfLicenceProfileUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        val constructor = kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '" + kClass.getFullName() + "'")

        // At debug level each step is timed and logged
        val args: Array<Any>
        if (scope._koin._logger.level == Level.DEBUG) {
            // measureDurationForResult returns the resolved arguments paired with the elapsed
            // time, and both are destructured so that args is assigned once in either branch.
            val (result, duration) = measureDurationForResult(ConstructorArgumentsLambda(scope, constructor))
            args = result
            scope._koin._logger.debug("!- got arguments in $duration ms")
        } else {
            args = getArguments(constructor, scope)
        }
        val instance: Any?
        if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(InstanceCreationLambda(args, constructor))
            instance = result
            scope._koin._logger.debug("!- created instance in $duration ms")
        } else {
            instance = createInstance(args, constructor)
        }
        // A ClassCastException is thrown here if the created object is not a
        // SendGulfLicenceProfileUseCase.
        return instance as SendGulfLicenceProfileUseCase
    }
}
