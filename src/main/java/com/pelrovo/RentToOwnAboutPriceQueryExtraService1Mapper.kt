/*
 * Maps a RentToOwnAboutPriceQuery ExtraService1 object for Apollo by passing the response reader
 * straight to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.ExtraService1

class RentToOwnAboutPriceQueryExtraService1Mapper : ResponseFieldMapper<ExtraService1> {
  override fun map(responseReader: ResponseReader): ExtraService1 =
      ExtraService1.invoke(responseReader)
}
