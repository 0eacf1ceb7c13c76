package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses each list element as a nested object through RentToOwnCarDetailsQueryBranchWorkingDayReader.
 */
object RentToOwnCarDetailsQueryBranchWorkingDayListItemReader : Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.BranchWorkingDay> {
    override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.BranchWorkingDay =
        reader.readObject(RentToOwnCarDetailsQueryBranchWorkingDayReader)
}
