/*
 * Builds a CarsQuery AllyExtraService from the response reader through its constructor; the
 * declared nullable result is never actually null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyExtraService

class CarsQueryAllyExtraServiceMapper : ResponseFieldMapper<AllyExtraService?> {
  override fun map(responseReader: ResponseReader): AllyExtraService? = AllyExtraService(responseReader)
}
