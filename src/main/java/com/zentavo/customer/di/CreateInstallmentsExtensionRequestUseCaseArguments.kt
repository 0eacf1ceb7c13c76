/*
 * Wraps Koin's argument lookup for one constructor and scope as a no-argument function, so a
 * timing helper can invoke and measure it.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class CreateInstallmentsExtensionRequestUseCaseArguments(
    private val scope: Scope,
    private val constructor: Constructor<*>,
) : () -> Array<Any> {

    override fun invoke(): Array<Any> {
        return getArguments(constructor, scope)
    }
}
