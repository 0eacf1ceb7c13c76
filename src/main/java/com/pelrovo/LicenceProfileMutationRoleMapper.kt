/*
 * Maps a LicenceProfileMutation Role object for Apollo by passing the response reader straight to
 * Role's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LicenceProfileMutationRoleMapper : ResponseFieldMapper<LicenceProfileMutation.Role> {
  override fun map(responseReader: ResponseReader): LicenceProfileMutation.Role {
    return LicenceProfileMutation.Role.invoke(responseReader)
  }
}
