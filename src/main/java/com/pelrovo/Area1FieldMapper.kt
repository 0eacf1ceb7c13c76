/*
 * Supplies Apollo with a ResponseFieldMapper for Area1; map returns whatever Area1.invoke reads
 * from the response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Area1FieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.Area1> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.Area1 =
      RentToOwnCarDetailsQuery.Area1.invoke(responseReader)
}
