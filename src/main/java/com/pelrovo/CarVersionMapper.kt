/*
 * Maps a response reader to a car version by delegating to that type's own invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarVersionMapper : ResponseFieldMapper<CarProfileQuery.CarVersion> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.CarVersion = CarProfileQuery.CarVersion.invoke(responseReader)
}
