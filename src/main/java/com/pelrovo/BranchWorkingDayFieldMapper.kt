/*
 * Wraps the invoke function of RentToOwnCarDetailsQuery.BranchWorkingDay as a ResponseFieldMapper,
 * so Apollo response readers can build that object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of BranchWorkingDay.invoke, parsing exactly as RentToOwnCarDetailsQueryBranchWorkingDayReader does.
 */
class BranchWorkingDayFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.BranchWorkingDay> {
    /**
     * It holds no state, so one instance serves any number of reads, and any parsing failure comes
     * from invoke.
     */
    override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.BranchWorkingDay =
        RentToOwnCarDetailsQuery.BranchWorkingDay.invoke(responseReader)
}
