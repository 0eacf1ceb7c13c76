/*
 * Fits CarProfileQuery.CarInsurance.invoke to Apollo's ResponseFieldMapper interface, so map
 * returns whatever that invoke builds from the reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarInsuranceMapper : ResponseFieldMapper<CarProfileQuery.CarInsurance> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.CarInsurance =
			CarProfileQuery.CarInsurance.invoke(responseReader)
}
