/*
 * Wraps Role.invoke as a Function1 object, which RolesReader uses to parse each list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoleReader : Function1<ResponseReader, LicenceProfileMutation.Role> {
  override fun invoke(reader: ResponseReader): LicenceProfileMutation.Role =
      LicenceProfileMutation.Role.invoke(reader)
}
