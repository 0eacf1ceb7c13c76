/*
 * Maps a response reader to an ExtraService1 by delegating to CarsQuery.ExtraService1.invoke, for
 * use wherever a ResponseFieldMapper is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExtraService1FieldMapper : ResponseFieldMapper<CarsQuery.ExtraService1> {
    override fun map(responseReader: ResponseReader): CarsQuery.ExtraService1 {
        return CarsQuery.ExtraService1.invoke(responseReader)
    }
}
