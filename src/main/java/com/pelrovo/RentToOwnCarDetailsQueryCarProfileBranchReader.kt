/*
 * Builds a Branch from a ResponseReader through Branch.invoke, the same path
 * RentToOwnCarDetailsQueryBranchFieldMapper.map takes.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnCarDetailsQueryCarProfileBranchReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.Branch> {
    override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.Branch =
        RentToOwnCarDetailsQuery.Branch.invoke(reader)
}
