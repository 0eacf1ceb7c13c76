/*
 * Adapts CarsQuery.Make.invoke to ResponseFieldMapper, so a Make is built from whatever reader it
 * is given.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MakeFieldMapper : ResponseFieldMapper<CarsQuery.Make> {
    override fun map(responseReader: ResponseReader): CarsQuery.Make {
        return CarsQuery.Make.invoke(responseReader)
    }
}
