/*
 * Wraps RentToOwnCarDetailsQuery.CarInsurance.invoke as a stateless ResponseFieldMapper, so Apollo
 * readers can build that object from a response.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarInsuranceFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.CarInsurance> {
    override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.CarInsurance =
        RentToOwnCarDetailsQuery.CarInsurance.invoke(responseReader)
}
