/*
 * Forwards a new profile image string unchanged to the remote updateProfileImage mutation and
 * returns its response.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.UpdateProfileImageMutation

internal suspend fun UserRepository.updateProfileImageRequest(
    image: String

): Response<UpdateProfileImageMutation.Data> {

    return remoteDataSource.updateProfileImage(image)
}
