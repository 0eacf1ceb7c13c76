/*
 * Implements ResponseFieldMapper with a nullable Feature result; map passes the reader to
 * Feature.invoke and returns its result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarDetailsQueryFeatureFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.Feature?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.Feature? =
      RentToOwnCarDetailsQuery.Feature.invoke(responseReader)
}
