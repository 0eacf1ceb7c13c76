/*
 * Maps a CarProfileQuery ExtraService object by passing the response reader straight to that
 * type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileQueryExtraServiceMapper : ResponseFieldMapper<CarProfileQuery.ExtraService> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.ExtraService = CarProfileQuery.ExtraService.invoke(responseReader)
}
