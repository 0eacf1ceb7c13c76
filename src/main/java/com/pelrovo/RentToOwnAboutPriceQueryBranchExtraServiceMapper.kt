/*
 * Maps a RentToOwnAboutPriceQuery BranchExtraService object for Apollo by passing the response
 * reader straight to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.BranchExtraService

class RentToOwnAboutPriceQueryBranchExtraServiceMapper : ResponseFieldMapper<BranchExtraService> {
  override fun map(responseReader: ResponseReader): BranchExtraService =
      BranchExtraService.invoke(responseReader)
}
