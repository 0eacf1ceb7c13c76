/*
 * Maps a LicenceProfileMutation Nationality object for Apollo by passing the response reader
 * straight to Nationality's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LicenceProfileMutationNationalityMapper : ResponseFieldMapper<LicenceProfileMutation.Nationality> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.Nationality {
    return LicenceProfileMutation.Nationality.invoke(responseReader)
  }
}
