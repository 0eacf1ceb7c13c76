/*
 * Writes each Role in the list as a nested object through its marshaller, in list order; a null
 * list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.pelrovo.GetUserProfileQuery.Role

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "USELESS_CAST"
)
public object GetUserProfileQueryUserRolesWriter : Function2<List<Role>?, ListItemWriter, Unit> {
  public override fun invoke(`value`: List<Role>?, writer: ListItemWriter) {
    value?.forEach { it ->
      writer.writeObject(it.marshaller())
      }
    }
  }
