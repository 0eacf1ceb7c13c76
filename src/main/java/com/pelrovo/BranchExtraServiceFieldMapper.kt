/*
 * Wraps the invoke function of RentToOwnCarDetailsQuery.BranchExtraService as a
 * ResponseFieldMapper, so Apollo response readers can build that object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of BranchExtraService.invoke, parsing exactly as RentToOwnCarDetailsQueryBranchExtraServiceReader does.
 */
class BranchExtraServiceFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.BranchExtraService> {
    /**
     * It holds no state, so one instance serves any number of reads, and any parsing failure comes
     * from invoke.
     */
    override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.BranchExtraService =
        RentToOwnCarDetailsQuery.BranchExtraService.invoke(responseReader)
}
