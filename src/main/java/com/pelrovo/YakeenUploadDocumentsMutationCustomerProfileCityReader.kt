/*
 * Function-object form of City.invoke, building the customer profile's City from a ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.City

internal object YakeenUploadDocumentsMutationCustomerProfileCityReader : Function1<ResponseReader, City> {
  override fun invoke(reader: ResponseReader): City = City.invoke(reader)
}
