/*
 * Function-object form of BranchExtraService.invoke, which BranchExtraServiceListItemReader passes
 * to readObject for every list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.BranchExtraService

internal object BranchExtraServiceObjectReader : Function1<ResponseReader, BranchExtraService> {
  override fun invoke(reader: ResponseReader): BranchExtraService =
          BranchExtraService.invoke(reader)
}
