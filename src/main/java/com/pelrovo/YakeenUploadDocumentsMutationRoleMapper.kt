/*
 * Implements ResponseFieldMapper for Role; map passes the reader to Role.invoke, as
 * YakeenUploadDocumentsMutationUserRoleReader does.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.Role

class YakeenUploadDocumentsMutationRoleMapper : ResponseFieldMapper<Role> {
  override fun map(responseReader: ResponseReader): Role = Role.invoke(responseReader)
}
