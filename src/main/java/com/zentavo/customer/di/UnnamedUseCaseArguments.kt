/*
 * Resolves a given constructor's parameters from a Koin scope when invoked, and is not tied to any
 * particular class.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class UnnamedUseCaseArguments(
    private val scope: Scope, private val constructor: Constructor<*>
) :
    Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
