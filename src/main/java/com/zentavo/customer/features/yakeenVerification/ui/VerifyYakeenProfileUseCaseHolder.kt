/*
 * Fetches the Yakeen profile verification use case from Koin's root scope under the given
 * qualifier when value is first read, then keeps it.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import com.zentavo.customer.features.yakeenVerification.usecase.VerifyYakeenProfileUseCase
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class VerifyYakeenProfileUseCaseHolder(
    private val qualifier: Qualifier?
) : KoinComponent {
    /**
     * Lazy mode NONE takes no lock, so concurrent first reads may each resolve.
     */
    val value by lazy(LazyThreadSafetyMode.NONE) { getKoin()._scopeRegistry.rootScope.get<VerifyYakeenProfileUseCase>(VerifyYakeenProfileUseCase::class, qualifier, null) }
}
