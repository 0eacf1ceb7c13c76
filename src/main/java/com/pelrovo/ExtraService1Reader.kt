/*
 * Exposes CarProfileQuery.ExtraService1's invoke as a function object that reads one ExtraService1
 * from a given reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ExtraService1Reader : Function1<ResponseReader, CarProfileQuery.ExtraService1> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.ExtraService1 = CarProfileQuery.ExtraService1.invoke(reader)
}
