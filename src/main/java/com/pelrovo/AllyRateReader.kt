/*
 * Exposes CarProfileQuery.AllyRate's invoke as a function object that reads one AllyRate from a
 * reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyRateReader : Function1<ResponseReader, CarProfileQuery.AllyRate> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.AllyRate = CarProfileQuery.AllyRate.invoke(reader)
}
