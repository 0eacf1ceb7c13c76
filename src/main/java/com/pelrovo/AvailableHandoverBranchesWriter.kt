/*
 * Writes handover branches into an Apollo list, handing each item's marshaller to writeObject in
 * list order; a null or empty list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailableHandoverBranchesWriter :
    Function2<List<CarProfileQuery.AvailableHandoverBranch>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(`value`: List<CarProfileQuery.AvailableHandoverBranch>?,
        listItemWriter: ResponseWriter.ListItemWriter) {
			`value`?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
		}
}
