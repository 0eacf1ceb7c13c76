/*
 * Maps a response reader to OwnCarDetails through Apollo's ResponseFieldMapper interface by
 * calling the type's own reader-based factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.OwnCarDetails

class OwnCarDetailsFieldMapper : ResponseFieldMapper<OwnCarDetails> {
  override fun map(responseReader: ResponseReader): OwnCarDetails =
      OwnCarDetails.invoke(responseReader)
}
