/*
 * Adapts AboutRentPriceQuery.InstallmentsBreakdown's invoke factory to ResponseFieldMapper,
 * parsing that object from the response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InstallmentsBreakdownMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
    AboutRentPriceQuery.InstallmentsBreakdown.invoke(responseReader)
}
