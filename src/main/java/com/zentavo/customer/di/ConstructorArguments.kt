package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

/** Resolves the constructor's arguments from the scope; used where the resolution is timed. */
class ConstructorArguments(
    private val scope: Scope,
    private val ctor: Constructor<*>
) : () -> Array<Any> {
    /**
     * Same call as the untimed path, so timing never changes which arguments resolve.
     */
    override fun invoke(): Array<Any> = getArguments(ctor, scope)
}
