/*
 * Produces the details query's root data from the response reader by delegating to the data type's
 * invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnResponseFieldMapper : ResponseFieldMapper<RentToOwnRentalDetailsQuery.Data> {
  override fun map(responseReader: ResponseReader): RentToOwnRentalDetailsQuery.Data =
  RentToOwnRentalDetailsQuery.Data.invoke(responseReader)
}
