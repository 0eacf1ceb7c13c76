/*
 * Supplies Apollo with a ResponseFieldMapper for AllyRate and leaves all field reading to
 * AllyRate.invoke on the given reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllyRateFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.AllyRate> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.AllyRate =
      RentToOwnCarDetailsQuery.AllyRate.invoke(responseReader)
}
