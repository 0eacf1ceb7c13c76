/*
 * Wraps Koin argument resolution for one constructor in one scope, running it only when invoke is
 * called.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments

class VerifyYakeenProfileArguments(private val scope: Scope, private val constructor: Constructor<*>) : Function0<Array<Any>> {
  override operator fun invoke(): Array<Any> = getArguments(constructor, scope)
}
