/*
 * Reads one list element as an AvailableHandoverBranch by giving readObject the
 * AvailableHandoverBranchReader, which then parses that element's own fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableHandoverBranchListItemReader : Function1<ResponseReader.ListItemReader,
    CarProfileQuery.AvailableHandoverBranch> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.AvailableHandoverBranch =
      reader.readObject<CarProfileQuery.AvailableHandoverBranch>(AvailableHandoverBranchReader)
}
