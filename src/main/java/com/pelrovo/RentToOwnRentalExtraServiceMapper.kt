/*
 * Turns a response reader into one rental extra service by passing it straight to that type's own
 * invoke factory, where the parsing lives.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalExtraServiceMapper : ResponseFieldMapper<RentToOwnRentalDetailsQuery.RentalExtraService> {
  override fun map(responseReader: ResponseReader): RentToOwnRentalDetailsQuery.RentalExtraService =
  RentToOwnRentalDetailsQuery.RentalExtraService.invoke(responseReader)
}
