/*
 * Uploads an image string under a given topic through the repository and returns the licence image
 * record, or the error, that comes back.
 */
package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository
import com.zentavo.customer.features.register.module.domain.LicenceImage

class UploadImageUseCase(
    repository: IUserRepository
) : BaseUseCase<IUserRepository>(repository) {


    suspend operator fun invoke(image: String, topic: String): AppResult<LicenceImage> {
        return repository.uploadImage(image = image, topic = topic)
    }
}
