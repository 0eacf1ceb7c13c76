/*
 * Wraps RentToOwnCarDetailsQuery.CarProfile.invoke as a stateless ResponseFieldMapper, so Apollo
 * readers can build that object from a response.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.CarProfile> {
    override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.CarProfile =
        RentToOwnCarDetailsQuery.CarProfile.invoke(responseReader)
}
