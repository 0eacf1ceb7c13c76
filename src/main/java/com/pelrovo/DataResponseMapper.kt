/*
 * Response mapper that builds AboutRentPriceQuery.Data from a response reader by delegating to its
 * invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
    AboutRentPriceQuery.Data.invoke(responseReader)
}
