/*
 * Parses the root GetUserProfileQuery Data object by passing the response reader straight to
 * Data's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.Data

class GetUserProfileQueryDataMapper() : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data {
    return Data.invoke(responseReader)
  }
}
