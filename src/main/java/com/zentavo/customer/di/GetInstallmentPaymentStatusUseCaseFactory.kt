/*
 * Produces a GetInstallmentPaymentStatusUseCase for a Koin scope by reflecting on its first public
 * constructor. The arguments are resolved from the scope first, and only then is the constructor
 * invoked with them and the result cast. At DEBUG level each of the two steps runs inside
 * GetInstallmentPaymentStatusUseCaseArguments or GetInstallmentPaymentStatusUseCaseInstance, so
 * measureDurationForResult can time it and the factory can log the milliseconds. At other levels
 * the factory makes the same getArguments and createInstance calls without wrappers or logging.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

public class GetInstallmentPaymentStatusUseCaseFactory : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
  /**
   * The params argument is unused; constructor arguments are looked up in the scope only.
   */
  public override fun invoke(scope: Scope, params: DefinitionParameters): Any {
    val kClass = GetInstallmentPaymentStatusUseCase::class
    if(scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
    // A class without any public constructor makes this throw IllegalStateException, naming the
    // class.
    val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class \'${kClass.getFullName()}\'")
    val args: Array<Any>
    if(scope._koin._logger.level == Level.DEBUG) {
      // The wrapper returns the same array getArguments would; the pair also carries the duration
      // logged below.
      val (result, duration) = measureDurationForResult(GetInstallmentPaymentStatusUseCaseArguments(scope, constructor))
      args = result
      scope._koin._logger.debug("!- got arguments in $duration ms")
    } else {
      args = getArguments(constructor, scope)
    }
    val instance: Any?
    if(scope._koin._logger.level == Level.DEBUG) {
      val (result, duration) = measureDurationForResult(GetInstallmentPaymentStatusUseCaseInstance(args, constructor))
      instance = result
      scope._koin._logger.debug("!- created instance in $duration ms")
    } else {
      instance = createInstance(args, constructor)
    }
    // The cast to the use case type is the factory's declared result, although the signature
    // returns Any.
    return instance as GetInstallmentPaymentStatusUseCase
  }

  public companion object {
    @JvmField
    public val INSTANCE = GetInstallmentPaymentStatusUseCaseFactory()
  }
}

// resolves the constructor arguments from the scope
public class GetInstallmentPaymentStatusUseCaseArguments(
  private val scope: Scope,
  private val constructor: Constructor<*>
) : Lambda<Array<Any>>(0), Function0<Array<Any>> {
  public override fun invoke(): Array<Any> = getArguments(constructor, scope)
}

// invokes the constructor with the resolved arguments
public class GetInstallmentPaymentStatusUseCaseInstance(
  private val args: Array<Any>,
  private val constructor: Constructor<*>
) : Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? = createInstance(args, constructor)
}
