/*
 * Wraps BranchExtraService.invoke as a function object, so it can be handed to readObject calls as
 * the parser.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.BranchExtraService

internal object AboutRentPriceBranchExtraServiceReader : (ResponseReader) -> BranchExtraService {
  override fun invoke(reader: ResponseReader): BranchExtraService =
      BranchExtraService.invoke(reader)
}
