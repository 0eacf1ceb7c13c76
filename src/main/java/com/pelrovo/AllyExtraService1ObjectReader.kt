/*
 * Wraps AllyExtraService1.invoke as a Function1, so it can be passed wherever a reader function is
 * required.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AllyExtraService1

internal object AllyExtraService1ObjectReader : Function1<ResponseReader, AllyExtraService1> {
  override fun invoke(reader: ResponseReader): AllyExtraService1 = AllyExtraService1.invoke(reader)
}
