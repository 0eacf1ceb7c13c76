/*
 * Function object that builds an AboutRentPrice from a ResponseReader by delegating to
 * AboutRentPrice.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AboutRentPrice

internal object DataAboutRentPriceReader : (ResponseReader) -> AboutRentPrice {
  override fun invoke(reader: ResponseReader): AboutRentPrice = AboutRentPrice.invoke(reader)
}
