/*
 * Function object that delegates parsing of an ExtraService from a ResponseReader to
 * ExtraService.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.ExtraService

internal object AllyExtraServiceExtraServiceReader : (ResponseReader) -> ExtraService {
  override fun invoke(reader: ResponseReader): ExtraService = ExtraService.invoke(reader)
}
