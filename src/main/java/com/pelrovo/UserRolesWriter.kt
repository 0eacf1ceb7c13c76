/*
 * Writes each Role of the list as one object item using that Role's own marshaller; a null list
 * writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object UserRolesWriter : Function2<List<BasicProfileGraphMutation.Role>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BasicProfileGraphMutation.Role>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
