/*
 * Wraps ExtraService1.invoke as a function object that parses an ExtraService1 from the given
 * ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.ExtraService1

internal object AllyExtraService1ExtraServiceReader : (ResponseReader) -> ExtraService1 {
  override fun invoke(reader: ResponseReader): ExtraService1 = ExtraService1.invoke(reader)
}
