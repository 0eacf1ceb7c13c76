/*
 * Adapts CarsQuery.Feature.invoke to the ResponseFieldMapper interface, building one Feature from
 * the given response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FeatureFieldMapper : ResponseFieldMapper<CarsQuery.Feature> {
    override fun map(responseReader: ResponseReader): CarsQuery.Feature {
        return CarsQuery.Feature.invoke(responseReader)
    }
}
