/*
 * Writes each AvailableHandoverCity as one object item, in list order, through the element's own
 * marshaller; a null list adds no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object RentToOwnCarDetailsQueryAvailableHandoverCitiesWriter : Function2<List<RentToOwnCarDetailsQuery.AvailableHandoverCity>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RentToOwnCarDetailsQuery.AvailableHandoverCity>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
