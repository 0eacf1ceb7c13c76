package com.zentavo.customer.features.register.module.usecases

import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.register.module.data.IUserRepository

class EditPhoneNumberUseCase(repository: IUserRepository) :
    BaseUseCase<IUserRepository>(repository) {

    /**
     * Both values are forwarded unchecked, so any validation happens in the
     * repository.
     */
    suspend operator fun invoke(phone:String, passCode:String) = repository.editPhoneNumber(phone,passCode)
}
