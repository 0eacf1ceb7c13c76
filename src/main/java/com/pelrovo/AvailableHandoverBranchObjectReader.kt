/*
 * Turns AvailableHandoverBranch.invoke into a stateless singleton Function1, so the same instance
 * can be passed wherever a function from ResponseReader to branch is needed.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds each element that RentToOwnCarDetailsQueryAvailableHandoverBranchListItemReader reads, through
 * AvailableHandoverBranch.invoke.
 */
internal object AvailableHandoverBranchObjectReader :
    Function1<ResponseReader, RentToOwnCarDetailsQuery.AvailableHandoverBranch> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.AvailableHandoverBranch =
      RentToOwnCarDetailsQuery.AvailableHandoverBranch.invoke(reader)
}
