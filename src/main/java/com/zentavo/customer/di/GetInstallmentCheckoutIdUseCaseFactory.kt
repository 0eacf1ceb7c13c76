/*
 * Creates a GetInstallmentCheckoutIdUseCase for a Koin scope through reflection, and defines the
 * two function objects used to time that work. The factory picks the first public constructor and
 * gives scope and constructor to GetInstallmentCheckoutIdUseCaseArguments to resolve the
 * arguments. It then gives those arguments and the constructor to
 * GetInstallmentCheckoutIdUseCaseInstance to build the object. The wrappers are used only when the
 * logger is at DEBUG; at other levels the factory calls getArguments and createInstance directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public class GetInstallmentCheckoutIdUseCaseFactory : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
  /**
   * The DefinitionParameters passed in are never read; every argument comes from the scope.
   */
  public override fun invoke(scope: Scope, params: DefinitionParameters): Any {
    val kClass = GetInstallmentCheckoutIdUseCase::class
    if(scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // With no public constructor, error throws IllegalStateException and nothing is resolved.
    val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class \'${kClass.getFullName()}\'")
    val args: Array<Any>
    if(scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(GetInstallmentCheckoutIdUseCaseArguments(scope, constructor))
      args = result
      scope._koin._logger.debug("!- got arguments in $duration ms")
    } else {
      args = getArguments(constructor, scope)
    }
    val instance: Any?
    if(scope._koin._logger.level == Level.DEBUG) {
      // Arguments are resolved first because the constructor call needs the complete array; the
      // pair's second value is the milliseconds that get logged.
      val (result, duration) = measureDurationForResult(GetInstallmentCheckoutIdUseCaseInstance(args, constructor))
      instance = result
      scope._koin._logger.debug("!- created instance in $duration ms")
    } else {
      instance = createInstance(args, constructor)
    }
    return instance as GetInstallmentCheckoutIdUseCase
  }

  public companion object {
    @JvmField
    public val INSTANCE = GetInstallmentCheckoutIdUseCaseFactory()
  }
}

// resolves the constructor arguments from the scope
public class GetInstallmentCheckoutIdUseCaseArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Lambda<Array<Any>>(0), Function0<Array<Any>> {
  public override fun invoke(): Array<Any> = getArguments(constructor, scope)
}

// invokes the constructor with the resolved arguments
public class GetInstallmentCheckoutIdUseCaseInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? = createInstance(args, constructor)
}
