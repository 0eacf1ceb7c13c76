/*
 * Writes each BranchExtraService in the list as a nested object, taking its marshaller first and
 * passing it to writeObject; a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarProfileQueryBranchExtraServicesWriter :
    Function2<List<CarProfileQuery.BranchExtraService>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(`value`: List<CarProfileQuery.BranchExtraService>?,
        listItemWriter: ResponseWriter.ListItemWriter) {
			`value`?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
		}
}
