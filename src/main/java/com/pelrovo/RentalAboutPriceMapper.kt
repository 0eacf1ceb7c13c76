/*
 * Builds the rental price object from a response reader by handing the reader to that type's
 * invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalAboutPriceMapper : ResponseFieldMapper<RentalAboutPriceQuery.RentalAboutPrice> {
  override fun map(responseReader: ResponseReader): RentalAboutPriceQuery.RentalAboutPrice =
  RentalAboutPriceQuery.RentalAboutPrice.invoke(responseReader)
}
