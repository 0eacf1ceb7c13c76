/*
 * Exposes ExtraService.invoke as a Function1 value, for callers that take a reader function.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.ExtraService

internal object ExtraServiceObjectReader : Function1<ResponseReader, ExtraService> {
  override fun invoke(reader: ResponseReader): ExtraService = ExtraService.invoke(reader)
}
