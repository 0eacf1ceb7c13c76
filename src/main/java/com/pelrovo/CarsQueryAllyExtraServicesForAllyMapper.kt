/*
 * Builds a CarsQuery AllyExtraServicesForAlly from the reader through its constructor, so the
 * nullable result type never holds null in practice.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyExtraServicesForAlly

class CarsQueryAllyExtraServicesForAllyMapper : ResponseFieldMapper<AllyExtraServicesForAlly?> {
  override
      fun map(responseReader: ResponseReader): AllyExtraServicesForAlly? =
      AllyExtraServicesForAlly(responseReader)
}
