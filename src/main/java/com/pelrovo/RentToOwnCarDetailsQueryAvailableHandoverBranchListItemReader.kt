/*
 * Turns one element of a response list into an AvailableHandoverBranch by reading it as a nested
 * object whose fields AvailableHandoverBranchObjectReader maps.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryAvailableHandoverBranchListItemReader :
    Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.AvailableHandoverBranch> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      RentToOwnCarDetailsQuery.AvailableHandoverBranch =
      reader.readObject<RentToOwnCarDetailsQuery.AvailableHandoverBranch>(AvailableHandoverBranchObjectReader)
}
