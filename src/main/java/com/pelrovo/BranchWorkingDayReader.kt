/*
 * Exposes CarProfileQuery.BranchWorkingDay.invoke as a function value, passing the given
 * ResponseReader straight through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchWorkingDayReader : Function1<ResponseReader, CarProfileQuery.BranchWorkingDay> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.BranchWorkingDay =
			CarProfileQuery.BranchWorkingDay.invoke(reader)
}
