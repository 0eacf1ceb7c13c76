/*
 * Parses the root CarProfileQuery Data object by passing the response reader straight to Data's
 * companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileQueryDataMapper : ResponseFieldMapper<CarProfileQuery.Data> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.Data = CarProfileQuery.Data.invoke(responseReader)
}
