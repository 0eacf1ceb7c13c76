/*
 * Maps a RentToOwnAboutPriceQuery AllyExtraService object for Apollo by passing the response
 * reader straight to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AllyExtraService

class RentToOwnAboutPriceQueryAllyExtraServiceMapper : ResponseFieldMapper<AllyExtraService> {
  override fun map(responseReader: ResponseReader): AllyExtraService =
      AllyExtraService.invoke(responseReader)
}
