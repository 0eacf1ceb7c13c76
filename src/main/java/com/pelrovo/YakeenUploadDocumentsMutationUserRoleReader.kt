/*
 * Function-object form of Role.invoke, building one of the user's roles from a ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.Role

internal object YakeenUploadDocumentsMutationUserRoleReader : Function1<ResponseReader, Role> {
  override fun invoke(reader: ResponseReader): Role = Role.invoke(reader)
}
