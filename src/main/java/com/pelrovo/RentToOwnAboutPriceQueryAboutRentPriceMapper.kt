/*
 * Maps a RentToOwnAboutPriceQuery AboutRentPrice object for Apollo by passing the response reader
 * straight to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AboutRentPrice

class RentToOwnAboutPriceQueryAboutRentPriceMapper : ResponseFieldMapper<AboutRentPrice> {
  override fun map(responseReader: ResponseReader): AboutRentPrice =
      AboutRentPrice.invoke(responseReader)
}
