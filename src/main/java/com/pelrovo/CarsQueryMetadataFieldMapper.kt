/*
 * Parses a CarsQuery Metadata object for Apollo by passing the response reader straight to
 * Metadata's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarsQueryMetadataFieldMapper : ResponseFieldMapper<CarsQuery.Metadata> {
    override fun map(responseReader: ResponseReader): CarsQuery.Metadata {
        return CarsQuery.Metadata.invoke(responseReader)
    }
}
