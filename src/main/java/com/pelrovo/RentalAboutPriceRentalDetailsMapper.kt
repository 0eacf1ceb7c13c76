/*
 * Maps a response reader to the price query's rental details by forwarding it to that type's
 * invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalAboutPriceRentalDetailsMapper : ResponseFieldMapper<RentalAboutPriceQuery.RentalDetails> {
  override fun map(responseReader: ResponseReader): RentalAboutPriceQuery.RentalDetails =
  RentalAboutPriceQuery.RentalDetails.invoke(responseReader)
}
