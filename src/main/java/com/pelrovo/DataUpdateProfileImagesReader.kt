/*
 * Wraps UpdateProfileImages.invoke as a function value, for code that takes a reader-to-object
 * function.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.UpdateProfileImages

internal object DataUpdateProfileImagesReader : Function1<ResponseReader, UpdateProfileImages> {
  override fun invoke(reader: ResponseReader): UpdateProfileImages = UpdateProfileImages.invoke(reader)
}
