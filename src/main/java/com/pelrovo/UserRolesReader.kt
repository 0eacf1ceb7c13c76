package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.pelrovo.GetUserProfileQuery.Role

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "USELESS_CAST"
)
/**
 * Reads one list element as an object and parses it into a Role with GetUserProfileQueryUserRoleReader.
 */
public object UserRolesReader : Function1<ListItemReader, Role> {
  public override fun invoke(reader: ListItemReader): Role = reader.readObject<Role>(GetUserProfileQueryUserRoleReader
      ) as Role
}
