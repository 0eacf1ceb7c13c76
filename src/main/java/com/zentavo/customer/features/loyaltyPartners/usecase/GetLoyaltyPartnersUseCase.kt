/*
 * Exposes the repository's loyalty-partner lookup as a callable use case; invoking it suspends and
 * returns the repository's AppResult list of partners unchanged.
 */
package com.zentavo.customer.features.loyaltyPartners.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRepository
import com.zentavo.customer.features.loyaltyPartners.domain.LoyaltyPartner

class GetLoyaltyPartnersUseCase(repository: ILoyaltyPartnersRepository) :
    BaseUseCase<ILoyaltyPartnersRepository>(repository) {

    suspend operator fun invoke(): AppResult<List<LoyaltyPartner>> = repository.getLoyaltyPartners()
}
