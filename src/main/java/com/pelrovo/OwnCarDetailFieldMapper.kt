/*
 * Maps a response reader to an OwnCarDetail through RentToOwnCarDetailsQuery.OwnCarDetail.invoke;
 * the mapper's declared result type allows null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OwnCarDetailFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.OwnCarDetail?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.OwnCarDetail? =
      RentToOwnCarDetailsQuery.OwnCarDetail.invoke(responseReader)
}
