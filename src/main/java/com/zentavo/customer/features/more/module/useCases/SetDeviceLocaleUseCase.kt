package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class SetDeviceLocaleUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * The language is forwarded as is. The status result comes from the repository unchanged.
     */
    suspend operator fun invoke(language: ApplicationLanguage): AppResult<String?> =
        repository.setDeviceLocale(language)
}
