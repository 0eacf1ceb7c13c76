/*
 * Contract for fetching loyalty partners and verifying an Alfursan membership, both reporting
 * outcomes as AppResult.
 */
package com.zentavo.customer.features.loyaltyPartners.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.IBaseRepository
import com.zentavo.customer.features.loyaltyPartners.domain.LoyaltyPartner

interface ILoyaltyPartnersRepository : IBaseRepository {
    suspend fun getLoyaltyPartners(): AppResult<List<LoyaltyPartner>>
    /**
     * The pair holds the success flag and the error strings.
     */
    suspend fun verifyAlfursanMembership(membershipId: String): AppResult<Pair<Boolean?, List<String>?>>
}
