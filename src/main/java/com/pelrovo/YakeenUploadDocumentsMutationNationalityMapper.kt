/*
 * Implements ResponseFieldMapper for Nationality; map passes the reader to Nationality.invoke, as
 * the customer profile nationality reader does.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.Nationality

class YakeenUploadDocumentsMutationNationalityMapper : ResponseFieldMapper<Nationality> {
  override fun map(responseReader: ResponseReader): Nationality = Nationality.invoke(responseReader)
}
