package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same delegation as CarProfileQueryDataMapper; both parse the root Data object.
 */
class CarProfileQueryDataResponseMapper : ResponseFieldMapper<CarProfileQuery.Data> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.Data = CarProfileQuery.Data.invoke(responseReader)
}
