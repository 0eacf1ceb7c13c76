/*
 * Exposes CarProfileQuery.Area1's invoke as a function object reading one Area1 from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Area1Reader : Function1<ResponseReader, CarProfileQuery.Area1> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.Area1 = CarProfileQuery.Area1.invoke(reader)
}
