/*
 * ResponseFieldMapper for CarProfileQuery.AllyRate; map hands the response reader to AllyRate's
 * invoke and returns its result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class AllyRateMapper : ResponseFieldMapper<CarProfileQuery.AllyRate> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.AllyRate.invoke(responseReader)
}
