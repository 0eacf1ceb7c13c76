/*
 * Wraps User.invoke as a function value, turning a nested reader into a User.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.User

internal object UpdateProfileImagesUserReader : Function1<ResponseReader, User> {
  override fun invoke(reader: ResponseReader): User = User.invoke(reader)
}
