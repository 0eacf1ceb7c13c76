/*
 * Maps a response reader to the own-car detail object by delegating to that type's invoke factory,
 * which holds the actual field reading.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalOwnCarDetailMapper : ResponseFieldMapper<RentToOwnRentalDetailsQuery.RentalOwnCarDetail> {
  override fun map(responseReader: ResponseReader): RentToOwnRentalDetailsQuery.RentalOwnCarDetail =
  RentToOwnRentalDetailsQuery.RentalOwnCarDetail.invoke(responseReader)
}
