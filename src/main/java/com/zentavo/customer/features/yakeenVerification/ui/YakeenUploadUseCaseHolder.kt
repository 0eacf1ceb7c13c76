/*
 * Gets UploadYakeenDocumentsUseCase from Koin with the given qualifier the first time value is
 * read, then caches it in that holder. NONE adds no locking to this lazy.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

class YakeenUploadUseCaseHolder(
    private val qualifier: Qualifier?
) : KoinComponent {

    val value: UploadYakeenDocumentsUseCase by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<UploadYakeenDocumentsUseCase>(qualifier, null)
    }

}
