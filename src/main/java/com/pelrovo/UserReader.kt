/*
 * Wraps User.invoke as a Function1 object that parses a ResponseReader into a User.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserReader : Function1<ResponseReader, LicenceProfileMutation.User> {
  override fun invoke(reader: ResponseReader): LicenceProfileMutation.User =
      LicenceProfileMutation.User.invoke(reader)
}
