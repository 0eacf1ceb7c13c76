/*
 * Maps a response reader to an ExtraService by delegating to CarsQuery.ExtraService.invoke, for
 * use wherever a ResponseFieldMapper is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraServiceFieldMapper : ResponseFieldMapper<CarsQuery.ExtraService> {
    override fun map(responseReader: ResponseReader): CarsQuery.ExtraService {
        return CarsQuery.ExtraService.invoke(responseReader)
    }
}
