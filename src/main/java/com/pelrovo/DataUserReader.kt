/*
 * Wraps User parsing as a stateless function object from ResponseReader to User.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.User

public object DataUserReader : Function1<ResponseReader, User> {
  public override fun invoke(reader: ResponseReader): User = User.invoke(reader)
}
