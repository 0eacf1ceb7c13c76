/*
 * Fetches the current-user use case from Koin's root scope under the given qualifier when value is
 * first read, then keeps it.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class GetCurrentUserUseCaseHolder(
    private val qualifier: Qualifier?
) : KoinComponent {
    /**
     * Lazy mode NONE takes no lock, so concurrent first reads may each resolve.
     */
    val value by lazy(LazyThreadSafetyMode.NONE) { getKoin()._scopeRegistry.rootScope.get<GetCurrentUserUseCase>(GetCurrentUserUseCase::class, qualifier, null) }
}
