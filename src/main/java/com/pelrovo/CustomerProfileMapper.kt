/*
 * Adapts CustomerProfile.invoke to ResponseFieldMapper; all field parsing happens inside that
 * invoke, and the mapper only delegates to it.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerProfileMapper : ResponseFieldMapper<BasicProfileGraphMutation.CustomerProfile> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.CustomerProfile
            = BasicProfileGraphMutation.CustomerProfile.invoke(responseReader)
}
