/*
 * Produces the price query's root data by forwarding the response reader to the data type's invoke
 * factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentalAboutPriceDataMapper : ResponseFieldMapper<RentalAboutPriceQuery.Data> {
  override fun map(responseReader: ResponseReader): RentalAboutPriceQuery.Data =
  RentalAboutPriceQuery.Data.invoke(responseReader)
}
