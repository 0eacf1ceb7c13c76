/*
 * Adapts BasicProfile.invoke to the ResponseFieldMapper interface, so the reader's current object
 * is parsed into a BasicProfile.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BasicProfileMapper : ResponseFieldMapper<BasicProfileGraphMutation.BasicProfile> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.BasicProfile =
            BasicProfileGraphMutation.BasicProfile.invoke(responseReader)
}
