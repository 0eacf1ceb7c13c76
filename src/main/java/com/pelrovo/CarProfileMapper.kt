/*
 * Fits CarProfileQuery.CarProfile.invoke to Apollo's ResponseFieldMapper interface, so map returns
 * whatever that invoke builds from the reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileMapper : ResponseFieldMapper<CarProfileQuery.CarProfile> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.CarProfile = CarProfileQuery.CarProfile.invoke(responseReader)
}
