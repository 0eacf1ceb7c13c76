/*
 * Exposes CarProfileQuery.ExtraService's invoke as a function object that reads one ExtraService
 * from a given reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ExtraServiceReader : Function1<ResponseReader, CarProfileQuery.ExtraService> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.ExtraService = CarProfileQuery.ExtraService.invoke(reader)
}
