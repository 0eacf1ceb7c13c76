/*
 * Maps a response reader to a feature by delegating to the feature type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeatureMapper : ResponseFieldMapper<CarProfileQuery.Feature> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.Feature = CarProfileQuery.Feature.invoke(responseReader)
}
