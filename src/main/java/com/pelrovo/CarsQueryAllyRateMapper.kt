/*
 * Builds a CarsQuery AllyRate from the reader through its constructor; a constructor call cannot
 * yield null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyRate

class CarsQueryAllyRateMapper : ResponseFieldMapper<AllyRate?> {
  override fun map(responseReader: ResponseReader): AllyRate? = AllyRate(responseReader)
}
