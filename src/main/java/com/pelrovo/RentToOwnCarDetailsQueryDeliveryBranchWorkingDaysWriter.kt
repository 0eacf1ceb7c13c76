/*
 * Writes each DeliveryBranchWorkingDay as an object item through its own marshaller, keeping list
 * order; when the list is null, no items are written.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object RentToOwnCarDetailsQueryDeliveryBranchWorkingDaysWriter : Function2<List<RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
