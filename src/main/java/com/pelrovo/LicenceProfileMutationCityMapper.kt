/*
 * Maps a LicenceProfileMutation City object for Apollo by passing the response reader straight to
 * City's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LicenceProfileMutationCityMapper : ResponseFieldMapper<LicenceProfileMutation.City> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.City {
    return LicenceProfileMutation.City.invoke(responseReader)
  }
}
