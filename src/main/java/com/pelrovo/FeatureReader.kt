/*
 * Parses a feature by passing the response reader straight to
 * RentToOwnCarDetailsQuery.Feature.invoke and returning what it builds.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeatureReader : (ResponseReader) -> RentToOwnCarDetailsQuery.Feature {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.Feature =
      RentToOwnCarDetailsQuery.Feature.invoke(reader)
}
