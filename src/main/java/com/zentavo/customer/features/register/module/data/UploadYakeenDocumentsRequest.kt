/*
 * Forwards three document images to the remote uploadYakeenDocuments mutation in this order:
 * licence, passport front, then licence with selfie. It returns the response untouched.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.YakeenUploadDocumentsMutation

internal suspend fun UserRepository.uploadYakeenDocumentsRequest(
    driverLicence: String,
    passportFront: String,
    driverLicenseWithSelfie: String
): Response<YakeenUploadDocumentsMutation.Data> {

    return remoteDataSource.uploadYakeenDocuments(driverLicence, passportFront, driverLicenseWithSelfie)
}
