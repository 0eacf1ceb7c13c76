/*
 * Maps a response reader to a make by delegating to the make type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MakeMapper : ResponseFieldMapper<CarProfileQuery.Make> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.Make = CarProfileQuery.Make.invoke(responseReader)

}
