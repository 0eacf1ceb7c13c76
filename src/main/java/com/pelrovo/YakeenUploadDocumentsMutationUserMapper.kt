/*
 * Implements ResponseFieldMapper for the mutation's User by passing the reader to User.invoke and
 * returning the result unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.User

class YakeenUploadDocumentsMutationUserMapper : ResponseFieldMapper<User> {
  override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
}
