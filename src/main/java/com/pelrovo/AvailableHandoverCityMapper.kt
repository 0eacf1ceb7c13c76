/*
 * ResponseFieldMapper for CarProfileQuery.AvailableHandoverCity; map does no parsing itself and
 * only forwards the response reader to that type's invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class AvailableHandoverCityMapper : ResponseFieldMapper<CarProfileQuery.AvailableHandoverCity> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.AvailableHandoverCity.invoke(responseReader)
}
