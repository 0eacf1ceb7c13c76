/*
 * Maps a response reader to an OwnCarFeature through
 * RentToOwnCarDetailsQuery.OwnCarFeature.invoke; the mapper's declared result type allows null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarFeatureFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.OwnCarFeature?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.OwnCarFeature? =
      RentToOwnCarDetailsQuery.OwnCarFeature.invoke(responseReader)
}
