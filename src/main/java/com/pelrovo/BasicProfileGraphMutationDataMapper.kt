/*
 * Parses the root Data object of BasicProfileGraphMutation by handing the response reader straight
 * to Data's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BasicProfileGraphMutationDataMapper : ResponseFieldMapper<BasicProfileGraphMutation.Data> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.Data =
            BasicProfileGraphMutation.Data.invoke(responseReader)
}
