/*
 * Reads one feature list item as an object and parses it with the feature object reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object FeatureListItemReader : (ResponseReader.ListItemReader) -> CarProfileQuery.Feature {
    override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.Feature = reader.readObject(FeatureObjectReader) as CarProfileQuery.Feature

}
