package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses each list element as a nested object through RentToOwnCarDetailsQueryBranchExtraServiceReader.
 */
object RentToOwnCarDetailsQueryBranchExtraServiceListItemReader : Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.BranchExtraService> {
    override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.BranchExtraService =
        reader.readObject(RentToOwnCarDetailsQueryBranchExtraServiceReader)
}
