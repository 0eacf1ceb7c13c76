/*
 * Reads one list element as a Role object and hands the nested reader to RoleReader, which parses
 * the fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RolesReader : Function1<ResponseReader.ListItemReader, LicenceProfileMutation.Role> {
  override fun invoke(reader: ResponseReader.ListItemReader): LicenceProfileMutation.Role =
      reader.readObject<LicenceProfileMutation.Role> {
        RoleReader(it)
      }

 }
