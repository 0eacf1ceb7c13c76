/*
 * Wraps ExtraService1.invoke as a Function1, so ExtraService1 can be read wherever a reader
 * function is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.ExtraService1

internal object ExtraService1ObjectReader : Function1<ResponseReader, ExtraService1> {
  override fun invoke(reader: ResponseReader): ExtraService1 = ExtraService1.invoke(reader)
}
