package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root mapper that builds the whole Data result, same as CarsQueryDataFieldMapper.
 */
class CarsQueryResponseFieldMapper : ResponseFieldMapper<CarsQuery.Data> {
    override fun map(responseReader: ResponseReader): CarsQuery.Data {
        return CarsQuery.Data.invoke(responseReader)
    }
}
