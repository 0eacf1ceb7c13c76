/*
 * Function object that turns a reader into an AvailableHandoverBranch;
 * AvailableHandoverBranchListItemReader passes it to readObject for a list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableHandoverBranchReader : Function1<ResponseReader, CarProfileQuery.AvailableHandoverBranch> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.AvailableHandoverBranch =
      CarProfileQuery.AvailableHandoverBranch.invoke(reader)
}
