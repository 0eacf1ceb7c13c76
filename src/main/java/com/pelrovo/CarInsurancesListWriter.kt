/*
 * Serializes a list of car insurances into a response list, one object per item, each written by
 * its own marshaller.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object CarInsurancesListWriter : (List<CarProfileQuery.CarInsurance>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<CarProfileQuery.CarInsurance>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }

}
