/*
 * Implements ResponseFieldMapper for the mutation's City; map passes the reader to City.invoke, as
 * YakeenUploadDocumentsMutationCustomerProfileCityReader does.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.City

class YakeenUploadDocumentsMutationCityMapper : ResponseFieldMapper<City> {
  override fun map(responseReader: ResponseReader): City = City.invoke(responseReader)
}
