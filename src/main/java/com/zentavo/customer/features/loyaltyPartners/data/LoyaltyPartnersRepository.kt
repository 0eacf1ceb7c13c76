/*
 * Turns the remote loyalty settings and membership verification responses into AppResult values
 * for the feature. Each method runs its remote call inside safeApiCall, maps the data of a Success
 * into domain values, and passes an Error result through unchanged.
 */
package com.zentavo.customer.features.loyaltyPartners.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseRepository
import com.calridex.base.utils.exhaustive
import com.calridex.base.utils.HttpUtils.safeApiCall
import com.zentavo.customer.R
import com.zentavo.customer.features.loyaltyPartners.domain.LoyaltyPartner
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import java.util.UUID

class LoyaltyPartnersRepository(
    localDataSource: ILoyaltyPartnersLocalDataSource,
    remoteDataSource: ILoyaltyPartnersRemoteDataSource
) : BaseRepository<ILoyaltyPartnersLocalDataSource, ILoyaltyPartnersRemoteDataSource>(
    localDataSource, remoteDataSource
), ILoyaltyPartnersRepository {

    /**
     * Builds a one-element list holding only the Alfursan partner. Its fields come from key
     * lookups in customerLoyaltySettings, and a missing key leaves that field null. The id is a
     * new random UUID on every call, so it is not stable across calls.
     */
    override suspend fun getLoyaltyPartners(): AppResult<List<LoyaltyPartner>> {
        return when (val response = safeApiCall { remoteDataSource.getLoyaltyPartnersSettings() }) {
            is AppResult.Success -> {
                // toBooleanStrictOrNull accepts only exactly "true" or "false", so a value such as
                // "True" or "1" becomes null.
                AppResult.Success(
                    listOf(
                        LoyaltyPartner(
                        id = UUID.randomUUID().toString(),
                        type = PartnerType.Alfursan,
                        logoResId = R.drawable.ic_loyalty_partners_alfursan,
                        pointsRate = response.data.customerLoyaltySettings.find { it.key == "fursan_mile_rate" }?.value,
                        isActiveForRental = response.data.customerLoyaltySettings.find { it.key == "is_fursan_rental_active" }?.value?.toBooleanStrictOrNull(),
                        isActiveForRentToOwn = response.data.customerLoyaltySettings.find { it.key == "is_fursan_rental_to_own_active" }?.value?.toBooleanStrictOrNull(),
                    )
                    )
                )
            }

            is AppResult.Error -> response
        }.exhaustive
    }

    override suspend fun verifyAlfursanMembership(membershipId: String): AppResult<Pair<Boolean?, List<String>?>> {
        return when (val response =
            safeApiCall { remoteDataSource.verifyAlfursanMembership(membershipId) }) {
            is AppResult.Success -> {
                // If alfursanVerifyProfile is null, the result is still a Success, but both
                // elements of the pair are null.
                AppResult.Success(
                    response.data.alfursanVerifyProfile?.success to response.data.alfursanVerifyProfile?.errors
                )
            }

            is AppResult.Error -> response
        }.exhaustive
    }
}
