/*
 * Writes branch working days into an Apollo list, handing each day's marshaller to writeObject in
 * list order; a null or empty list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BranchWorkingDaysWriter :
    Function2<List<CarProfileQuery.BranchWorkingDay>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(`value`: List<CarProfileQuery.BranchWorkingDay>?,
        listItemWriter: ResponseWriter.ListItemWriter) {
			`value`?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
		}
}
