/*
 * Reads one BranchExtraService list entry as a nested object, building it with
 * BranchExtraServiceReader from that object's own reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileQueryBranchExtraServiceListItemReader : Function1<ResponseReader.ListItemReader, CarProfileQuery.BranchExtraService> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.BranchExtraService =
			reader.readObject<CarProfileQuery.BranchExtraService> {
  		  BranchExtraServiceReader.invoke(it)
			}
}
