/*
 * Exposes AboutRentPrice.invoke as a plain Function1 value, so code expecting a reader function
 * can build AboutRentPrice.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AboutRentPrice

internal object AboutRentPriceObjectReader : Function1<ResponseReader, AboutRentPrice> {
  override fun invoke(reader: ResponseReader): AboutRentPrice = AboutRentPrice.invoke(reader)
}
