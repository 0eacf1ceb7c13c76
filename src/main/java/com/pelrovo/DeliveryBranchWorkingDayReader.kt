/*
 * Exposes CarProfileQuery.DeliveryBranchWorkingDay.invoke as a function value, passing the given
 * ResponseReader straight through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryBranchWorkingDayReader : Function1<ResponseReader, CarProfileQuery.DeliveryBranchWorkingDay> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.DeliveryBranchWorkingDay =
			CarProfileQuery.DeliveryBranchWorkingDay.invoke(reader)
}
