/*
 * Exposes CarProfileQuery.Area's invoke as a function object reading one Area from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AreaReader : Function1<ResponseReader, CarProfileQuery.Area> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.Area = CarProfileQuery.Area.invoke(reader)
}
