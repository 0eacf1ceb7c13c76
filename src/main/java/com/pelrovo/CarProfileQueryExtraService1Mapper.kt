/*
 * Maps a CarProfileQuery ExtraService1 object by passing the response reader straight to that
 * type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileQueryExtraService1Mapper : ResponseFieldMapper<CarProfileQuery.ExtraService1> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.ExtraService1 = CarProfileQuery.ExtraService1.invoke(responseReader)
}
