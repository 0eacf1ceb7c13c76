/*
 * ResponseFieldMapper for CarProfileQuery.Area1; map hands the response reader to Area1's invoke
 * and returns its result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class Area1Mapper : ResponseFieldMapper<CarProfileQuery.Area1> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.Area1.invoke(responseReader)
}
