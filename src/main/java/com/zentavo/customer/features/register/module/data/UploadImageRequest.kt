/*
 * Passes an image and its topic straight to the remote uploadImage mutation and returns the raw
 * response.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.UploadImageMutation

internal suspend fun UserRepository.uploadImageRequest(
    image: String,
    topic: String
): Response<UploadImageMutation.Data> {

    return remoteDataSource.uploadImage(image, topic)
}
