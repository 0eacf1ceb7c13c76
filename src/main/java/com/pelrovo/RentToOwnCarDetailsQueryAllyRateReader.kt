/*
 * Wraps AllyRate.invoke as a function object that turns a ResponseReader into an AllyRate.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryAllyRateReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.AllyRate> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.AllyRate =
      RentToOwnCarDetailsQuery.AllyRate.invoke(reader)
}
