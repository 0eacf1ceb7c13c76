/*
 * Supplies Apollo with a ResponseFieldMapper for AvailableHandoverCity; map passes the reader to
 * AvailableHandoverCity.invoke and returns the parsed city object as is.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailableHandoverCityFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.AvailableHandoverCity> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.AvailableHandoverCity =
      RentToOwnCarDetailsQuery.AvailableHandoverCity.invoke(responseReader)
}
