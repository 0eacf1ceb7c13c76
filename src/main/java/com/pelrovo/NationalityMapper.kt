/*
 * Adapts Nationality.invoke to ResponseFieldMapper, giving the same result as
 * CustomerProfileNationalityReader but through the mapper interface.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NationalityMapper : ResponseFieldMapper<BasicProfileGraphMutation.Nationality> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.Nationality {
        return BasicProfileGraphMutation.Nationality.invoke(responseReader)
    }
}
