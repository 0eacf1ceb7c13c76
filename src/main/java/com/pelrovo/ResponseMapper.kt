package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the mutation's top-level Data, the same way as LicenceProfileMutationDataMapper.
 */
class ResponseMapper : ResponseFieldMapper<LicenceProfileMutation.Data> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.Data {
    return LicenceProfileMutation.Data.invoke(responseReader)
  }
}
