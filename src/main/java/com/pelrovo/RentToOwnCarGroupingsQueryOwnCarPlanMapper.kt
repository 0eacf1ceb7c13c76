/*
 * Builds an OwnCarPlan for the car groupings query by handing the Apollo response reader straight
 * to the OwnCarPlan constructor, leaving all field reading to it.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryOwnCarPlanMapper : ResponseFieldMapper<RentToOwnCarGroupingsQuery.OwnCarPlan> {
    override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.OwnCarPlan {
        return RentToOwnCarGroupingsQuery.OwnCarPlan(responseReader)
    }
}
