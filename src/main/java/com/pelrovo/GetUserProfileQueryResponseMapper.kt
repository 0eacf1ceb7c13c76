package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.Data

/**
 * Top-level mapper for the query response; produces the same Data as GetUserProfileQueryDataMapper.
 */
class GetUserProfileQueryResponseMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    return Data.invoke(responseReader)
  }
}
