/*
 * Writes a list of extra services into a response list, emitting each element as an object through
 * its own marshaller, in list order.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.CustomerUpdatePendingRentalMutation.RentalExtraService

internal object RentalExtraServicesWriter :
    Function2<List<RentalExtraService>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RentalExtraService>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        list?.forEach { service ->
            listItemWriter.writeObject(service.marshaller())
        }
    }
}
