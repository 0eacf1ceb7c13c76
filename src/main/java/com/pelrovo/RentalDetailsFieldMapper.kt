/*
 * Builds RentalDetails from a response reader for Apollo's ResponseFieldMapper interface,
 * delegating all field reading to the type's factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.RentalDetails

class RentalDetailsFieldMapper : ResponseFieldMapper<RentalDetails> {
  override fun map(responseReader: ResponseReader): RentalDetails =
      RentalDetails.invoke(responseReader)
}
