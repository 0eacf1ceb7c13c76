/*
 * Implements ResponseFieldMapper for CustomerProfile by handing the reader to
 * CustomerProfile.invoke, the same path YakeenUploadDocumentsMutationUserCustomerProfileReader
 * uses.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.CustomerProfile

class YakeenUploadDocumentsMutationCustomerProfileMapper : ResponseFieldMapper<CustomerProfile> {
  override fun map(responseReader: ResponseReader): CustomerProfile = CustomerProfile.invoke(responseReader)
}
