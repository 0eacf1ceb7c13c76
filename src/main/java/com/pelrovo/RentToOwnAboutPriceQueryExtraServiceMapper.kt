/*
 * Maps a RentToOwnAboutPriceQuery ExtraService object for Apollo by passing the response reader
 * straight to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.ExtraService

class RentToOwnAboutPriceQueryExtraServiceMapper : ResponseFieldMapper<ExtraService> {
  override fun map(responseReader: ResponseReader): ExtraService =
      ExtraService.invoke(responseReader)
}
