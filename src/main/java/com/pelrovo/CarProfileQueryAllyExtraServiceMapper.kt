/*
 * Maps a CarProfileQuery AllyExtraService object by handing the response reader to its companion
 * invoke, whose result type the override infers.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class CarProfileQueryAllyExtraServiceMapper : ResponseFieldMapper<CarProfileQuery.AllyExtraService> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.AllyExtraService.invoke(responseReader)
}
