/*
 * Writes each Role as one list item through that role's own marshaller, and a null list writes
 * nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal val UserRolesMarshaller : ((List<YakeenVerifyProfileMutation.Role>?, ResponseWriter.ListItemWriter) -> Unit) = {
  items, listItemWriter -> items?.forEach {
  listItemWriter.writeObject(it.marshaller())
} }
