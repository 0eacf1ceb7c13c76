/*
 * Maps a response reader to a drop-off city through RentToOwnCarDetailsQuery.DropOffCity.invoke;
 * the mapper's declared result type allows null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DropOffCityFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.DropOffCity?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.DropOffCity? =
      RentToOwnCarDetailsQuery.DropOffCity.invoke(responseReader)
}
