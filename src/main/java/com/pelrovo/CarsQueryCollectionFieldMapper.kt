/*
 * Parses a CarsQuery Collection object for Apollo by passing the response reader straight to
 * Collection's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarsQueryCollectionFieldMapper : ResponseFieldMapper<CarsQuery.Collection> {
    override fun map(responseReader: ResponseReader): CarsQuery.Collection {
        return CarsQuery.Collection.invoke(responseReader)
    }
}
