/*
 * Reads a GetUserProfileQuery Role as a public function object by delegating to Role's companion
 * invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.Role

public object GetUserProfileQueryUserRoleReader : Function1<ResponseReader, Role> {
  public override fun invoke(reader: ResponseReader): Role = Role.invoke(reader)
}
