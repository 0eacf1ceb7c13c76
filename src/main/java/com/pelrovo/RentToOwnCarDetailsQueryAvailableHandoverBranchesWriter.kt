/*
 * Writes each AvailableHandoverBranch as one object item, in list order, through the element's own
 * marshaller; a null list adds no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object RentToOwnCarDetailsQueryAvailableHandoverBranchesWriter : Function2<List<RentToOwnCarDetailsQuery.AvailableHandoverBranch>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RentToOwnCarDetailsQuery.AvailableHandoverBranch>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
