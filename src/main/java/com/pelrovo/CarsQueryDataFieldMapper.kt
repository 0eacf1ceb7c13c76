/*
 * Parses the root CarsQuery Data object by passing the response reader straight to Data's
 * companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarsQueryDataFieldMapper : ResponseFieldMapper<CarsQuery.Data> {
    override fun map(responseReader: ResponseReader): CarsQuery.Data {
        return CarsQuery.Data.invoke(responseReader)
    }
}
