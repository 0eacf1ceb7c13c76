/*
 * Maps a RentToOwnAboutPriceQuery AllyExtraService1 object for Apollo by passing the response
 * reader straight to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.AllyExtraService1

class RentToOwnAboutPriceQueryAllyExtraService1Mapper : ResponseFieldMapper<AllyExtraService1> {
  override fun map(responseReader: ResponseReader): AllyExtraService1 =
      AllyExtraService1.invoke(responseReader)
}
