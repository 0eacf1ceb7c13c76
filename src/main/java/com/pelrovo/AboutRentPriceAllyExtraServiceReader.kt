/*
 * Adapts AllyExtraService.invoke to a function object, so it can be passed to readObject calls as
 * the parser for that type.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AllyExtraService

internal object AboutRentPriceAllyExtraServiceReader : (ResponseReader) -> AllyExtraService {
  override fun invoke(reader: ResponseReader): AllyExtraService = AllyExtraService.invoke(reader)
}
