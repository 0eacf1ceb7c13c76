/*
 * Serializes a list of features into a response list, one object per item, each written by its own
 * marshaller.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object FeaturesListWriter : (List<CarProfileQuery.Feature>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<CarProfileQuery.Feature>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }

}
