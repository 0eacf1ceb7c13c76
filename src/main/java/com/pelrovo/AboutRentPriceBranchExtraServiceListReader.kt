/*
 * Reads each element of a BranchExtraService list as a nested object, passing its fields to
 * AboutRentPriceBranchExtraServiceReader for parsing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnAboutPriceQuery.BranchExtraService

internal object AboutRentPriceBranchExtraServiceListReader : (ResponseReader.ListItemReader) ->
    BranchExtraService {
  override fun invoke(reader: ResponseReader.ListItemReader): BranchExtraService =
      reader.readObject(AboutRentPriceBranchExtraServiceReader)
}
