/*
 * Has the shape of the per-element callback that readList takes, and produces one
 * DeliveryBranchWorkingDay for each element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses each list element as a nested object through RentToOwnCarDetailsQueryDeliveryBranchWorkingDayReader.
 */
object RentToOwnCarDetailsQueryDeliveryBranchWorkingDayListItemReader : Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay> {
    /**
     * readObject supplies a ResponseReader for the element's nested object, which is the argument
     * the wrapped companion parser expects.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay =
        reader.readObject(RentToOwnCarDetailsQueryDeliveryBranchWorkingDayReader)
}
