/*
 * Maps a response object to UpdateProfileImages by delegating to its invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.UpdateProfileImages

class UpdateProfileImagesMapper : ResponseFieldMapper<UpdateProfileImages> {
  /**
   * Holds no state, so every instance gives the same result for the same reader.
   */
  override fun map(responseReader: ResponseReader): UpdateProfileImages = UpdateProfileImages.invoke(responseReader)
}
