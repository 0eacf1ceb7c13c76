/*
 * Reads one list element as an object: readObject hands its nested ResponseReader to
 * BranchWorkingDayReader, and the BranchWorkingDay that reader builds is returned.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchWorkingDayListItemReader : Function1<ResponseReader.ListItemReader, CarProfileQuery.BranchWorkingDay> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.BranchWorkingDay =
			reader.readObject<CarProfileQuery.BranchWorkingDay> {
  		  BranchWorkingDayReader.invoke(it)
			}
}
