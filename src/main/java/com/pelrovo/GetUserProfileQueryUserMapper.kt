/*
 * Maps a GetUserProfileQuery User object by passing the response reader straight to User's
 * companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.User

class GetUserProfileQueryUserMapper() : ResponseFieldMapper<User> {
  override fun map(responseReader: ResponseReader): User {
    return User.invoke(responseReader)
  }
}
