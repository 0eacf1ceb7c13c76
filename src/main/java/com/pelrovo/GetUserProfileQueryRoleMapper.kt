/*
 * Maps a GetUserProfileQuery Role object by passing the response reader straight to Role's
 * companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.Role

class GetUserProfileQueryRoleMapper() : ResponseFieldMapper<Role> {
  override fun map(responseReader: ResponseReader): Role {
    return Role.invoke(responseReader)
  }
}
