/*
 * Writes each BranchExtraService as an object item through its marshaller, keeping list order;
 * when the list is null, no items are written.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object RentToOwnCarDetailsQueryBranchExtraServicesWriter : Function2<List<RentToOwnCarDetailsQuery.BranchExtraService>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RentToOwnCarDetailsQuery.BranchExtraService>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
