/*
 * Constructs a GetTermsAndConditionsUseCase for a Koin scope with reflection on the class's first
 * public constructor. The factory resolves the constructor's arguments from the scope, then calls
 * the constructor with that array and returns the cast instance. When the logger level is DEBUG,
 * GetTermsAndConditionsUseCaseArguments and GetTermsAndConditionsUseCaseInstance wrap those two
 * calls so measureDurationForResult can time each one and the durations are logged. Otherwise
 * getArguments and createInstance are called directly, giving the same instance without timing.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetTermsAndConditionsUseCase
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public class GetTermsAndConditionsUseCaseFactory : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
  /**
   * Nothing is read from params; every constructor argument is resolved from the scope.
   */
  public override fun invoke(scope: Scope, params: DefinitionParameters): Any {
    val kClass = GetTermsAndConditionsUseCase::class
    if(scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // Throws IllegalStateException when the class exposes no public constructor.
    val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class \'${kClass.getFullName()}\'")
    val args: Array<Any>
    if(scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(GetTermsAndConditionsUseCaseArguments(scope, constructor))
      args = result
      scope._koin._logger.debug("!- got arguments in $duration ms")
    } else {
      args = getArguments(constructor, scope)
    }
    val instance: Any?
    if(scope._koin._logger.level == Level.DEBUG) {
      // Construction uses the args resolved above, so the two steps must stay in this order.
      val (result, duration) = measureDurationForResult(GetTermsAndConditionsUseCaseInstance(args, constructor))
      instance = result
      scope._koin._logger.debug("!- created instance in $duration ms")
    } else {
      instance = createInstance(args, constructor)
    }
    return instance as GetTermsAndConditionsUseCase
  }

  public companion object {
    @JvmField
    public val INSTANCE = GetTermsAndConditionsUseCaseFactory()
  }
}

// resolves the constructor arguments from the scope
public class GetTermsAndConditionsUseCaseArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Lambda<Array<Any>>(0), Function0<Array<Any>> {
  public override fun invoke(): Array<Any> = getArguments(constructor, scope)
}

// invokes the constructor with the resolved arguments
public class GetTermsAndConditionsUseCaseInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? = createInstance(args, constructor)
}
