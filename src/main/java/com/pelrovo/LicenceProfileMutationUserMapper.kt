/*
 * Maps a LicenceProfileMutation User object for Apollo by passing the response reader straight to
 * User's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LicenceProfileMutationUserMapper : ResponseFieldMapper<LicenceProfileMutation.User> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.User {
    return LicenceProfileMutation.User.invoke(responseReader)
  }
}
