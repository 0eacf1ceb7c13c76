/*
 * Each invoke builds a fresh holder, so the lazy cache is never shared between calls. Every call
 * looks up the use case in Koin again.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import org.koin.core.qualifier.Qualifier

class YakeenUploadUseCaseProvider(
    private val qualifier: Qualifier?
) : () -> com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase {

    override fun invoke(): com.zentavo.customer.features.yakeenVerification.usecase.UploadYakeenDocumentsUseCase {
        return YakeenUploadUseCaseHolder(qualifier).value
    }

}
