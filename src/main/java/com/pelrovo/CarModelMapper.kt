/*
 * Fits CarProfileQuery.CarModel.invoke to Apollo's ResponseFieldMapper interface, so map returns
 * whatever that invoke builds from the reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarModelMapper : ResponseFieldMapper<CarProfileQuery.CarModel> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.CarModel =
			CarProfileQuery.CarModel.invoke(responseReader)
}
