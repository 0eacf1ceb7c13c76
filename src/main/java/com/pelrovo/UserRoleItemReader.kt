/*
 * Reads one list item as a nested object, which YakeenUploadDocumentsMutationUserRoleReader parses
 * into a Role.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.Role

internal object UserRoleItemReader : Function1<ResponseReader.ListItemReader, Role?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Role = reader.readObject(YakeenUploadDocumentsMutationUserRoleReader)
}
