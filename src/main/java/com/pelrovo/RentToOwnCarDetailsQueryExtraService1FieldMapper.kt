/*
 * Implements ResponseFieldMapper with a nullable ExtraService1 result; map passes the reader to
 * ExtraService1.invoke and returns whatever that yields, null included.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarDetailsQueryExtraService1FieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.ExtraService1?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.ExtraService1? =
      RentToOwnCarDetailsQuery.ExtraService1.invoke(responseReader)
}
