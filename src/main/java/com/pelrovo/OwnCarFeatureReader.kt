/*
 * Parses an OwnCarFeature as a function-typed object, passing the response reader unchanged to
 * RentToOwnCarDetailsQuery.OwnCarFeature.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarFeatureReader : (ResponseReader) -> RentToOwnCarDetailsQuery.OwnCarFeature {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.OwnCarFeature =
      RentToOwnCarDetailsQuery.OwnCarFeature.invoke(reader)
}
