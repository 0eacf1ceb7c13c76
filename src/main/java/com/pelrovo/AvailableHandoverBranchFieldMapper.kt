/*
 * Supplies Apollo with a ResponseFieldMapper for AvailableHandoverBranch; map passes the reader to
 * AvailableHandoverBranch.invoke, which parses the branch, and returns that result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailableHandoverBranchFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.AvailableHandoverBranch> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.AvailableHandoverBranch
      = RentToOwnCarDetailsQuery.AvailableHandoverBranch.invoke(responseReader)
}
