/*
 * Wraps CustomerProfile.invoke as an internal function object that builds the user's
 * CustomerProfile from a ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.CustomerProfile

internal object YakeenUploadDocumentsMutationUserCustomerProfileReader : Function1<ResponseReader, CustomerProfile> {
  override fun invoke(reader: ResponseReader): CustomerProfile = CustomerProfile.invoke(reader)
}
