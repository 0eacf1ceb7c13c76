/*
 * Implements ResponseFieldMapper for RentToOwnRentalDetailsQuery's Data by passing the reader to
 * Data.invoke and returning the result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.Data

class RentToOwnRentalDetailsQueryDataFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data =
      Data.invoke(responseReader)
}
