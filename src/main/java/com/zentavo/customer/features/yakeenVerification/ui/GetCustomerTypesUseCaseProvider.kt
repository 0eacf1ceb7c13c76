/*
 * Builds a new holder on each call and returns its resolved use case as Any?.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import org.koin.core.qualifier.Qualifier

class GetCustomerTypesUseCaseProvider(private val qualifier: Qualifier?) : () -> Any? {
    override fun invoke() = GetCustomerTypesUseCaseHolder(qualifier).value
}
