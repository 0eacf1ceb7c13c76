/*
 * Implements ResponseFieldMapper with a nullable ExtraService result; map passes the reader to
 * ExtraService.invoke and returns whatever that yields, null included.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarDetailsQueryExtraServiceFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.ExtraService?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.ExtraService? =
      RentToOwnCarDetailsQuery.ExtraService.invoke(responseReader)
}
