/*
 * Parses a feature from a response reader through the feature type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object FeatureObjectReader : (ResponseReader) -> CarProfileQuery.Feature {
    override fun invoke(reader: ResponseReader): CarProfileQuery.Feature = CarProfileQuery.Feature.invoke(reader)
}
