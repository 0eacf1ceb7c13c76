/*
 * Wraps BranchWorkingDay.invoke as a function object; the working day list item reader applies it
 * to each nested element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnCarDetailsQueryBranchWorkingDayReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.BranchWorkingDay> {
    override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.BranchWorkingDay =
        RentToOwnCarDetailsQuery.BranchWorkingDay.invoke(reader)
}
