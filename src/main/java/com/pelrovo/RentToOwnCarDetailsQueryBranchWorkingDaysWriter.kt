/*
 * Writes each BranchWorkingDay as an object item through its marshaller, keeping list order; when
 * the list is null, no items are written.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object RentToOwnCarDetailsQueryBranchWorkingDaysWriter : Function2<List<RentToOwnCarDetailsQuery.BranchWorkingDay>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RentToOwnCarDetailsQuery.BranchWorkingDay>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
