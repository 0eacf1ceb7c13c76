/*
 * Adapts City.invoke to ResponseFieldMapper, so a City is parsed from the object the given
 * ResponseReader reads.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CityMapper : ResponseFieldMapper<BasicProfileGraphMutation.City> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.City =
            BasicProfileGraphMutation.City.invoke(responseReader)
}
