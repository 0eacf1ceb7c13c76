/*
 * Wraps DeliveryBranchWorkingDay.invoke as a function object that builds one delivery working day
 * from the ResponseReader it receives.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnCarDetailsQueryDeliveryBranchWorkingDayReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay> {
    override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay =
        RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay.invoke(reader)
}
