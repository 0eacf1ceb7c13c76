/*
 * Implements ResponseFieldMapper for Area by passing the reader straight to Area.invoke and
 * returning its result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarDetailsQueryAreaFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.Area> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.Area = RentToOwnCarDetailsQuery.Area.invoke(responseReader)
}
