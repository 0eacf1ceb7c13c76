/*
 * Adapts AboutRentPriceQuery.ExtraService1's invoke factory to Apollo's ResponseFieldMapper,
 * parsing an ExtraService1 object from the reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraService1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
    AboutRentPriceQuery.ExtraService1.invoke(responseReader)
}
