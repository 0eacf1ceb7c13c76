/*
 * Gives Apollo a ResponseFieldMapper for AllyExtraService; map adds no logic of its own and
 * returns whatever AllyExtraService.invoke builds from the same reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllyExtraServiceFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.AllyExtraService> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.AllyExtraService =
      RentToOwnCarDetailsQuery.AllyExtraService.invoke(responseReader)
}
