/*
 * Turns one list element into a BranchExtraService by reading it as an object through
 * BranchExtraServiceObjectReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.BranchExtraService

internal object BranchExtraServiceListItemReader :
        Function1<ResponseReader.ListItemReader, BranchExtraService> {
  override fun invoke(reader: ResponseReader.ListItemReader): BranchExtraService = reader.readObject(BranchExtraServiceObjectReader)
}
