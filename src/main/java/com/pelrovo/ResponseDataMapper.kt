package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same delegation as BasicProfileGraphMutationDataMapper: both parse the response into Data via Data.invoke.
 */
class ResponseDataMapper : ResponseFieldMapper<BasicProfileGraphMutation.Data> {
    override fun map(responseReader: ResponseReader): BasicProfileGraphMutation.Data = BasicProfileGraphMutation.Data.invoke(responseReader)
}
