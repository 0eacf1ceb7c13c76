/*
 * Wraps Nationality.invoke as an internal function object that builds the customer profile's
 * Nationality from a ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.Nationality

internal object YakeenUploadDocumentsMutationCustomerProfileNationalityReader : Function1<ResponseReader, Nationality> {
  override fun invoke(reader: ResponseReader): Nationality = Nationality.invoke(reader)
}
