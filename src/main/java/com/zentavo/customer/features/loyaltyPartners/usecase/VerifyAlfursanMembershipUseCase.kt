/*
 * Wraps the repository's membership check in a suspend invoke operator, so callers run it as a
 * function call with an id and get the repository's AppResult pair back without transformation.
 */
package com.zentavo.customer.features.loyaltyPartners.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRepository

class VerifyAlfursanMembershipUseCase(repository: ILoyaltyPartnersRepository) :
    BaseUseCase<ILoyaltyPartnersRepository>(repository) {

    /**
     * The membershipId is forwarded as is; no validation happens here.
     */
    suspend operator fun invoke(membershipId: String): AppResult<Pair<Boolean?, List<String>?>> =
        repository.verifyAlfursanMembership(membershipId)
}
