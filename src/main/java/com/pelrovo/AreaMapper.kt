/*
 * ResponseFieldMapper for CarProfileQuery.Area; map hands the response reader to Area's invoke and
 * returns its result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class AreaMapper : ResponseFieldMapper<CarProfileQuery.Area> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.Area.invoke(responseReader)
}
