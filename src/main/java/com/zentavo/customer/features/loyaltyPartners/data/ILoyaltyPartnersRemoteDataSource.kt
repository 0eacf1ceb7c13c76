/*
 * Supplies default GraphQL calls for the loyalty partners feature through apolloClient, each
 * suspending on await until the response arrives.
 */
package com.zentavo.customer.features.loyaltyPartners.data

import com.calridex.base.data.remote.IRemoteDataSource
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.pelrovo.LoyaltyPartnersSettingsQuery
import com.pelrovo.VerifyAlfursanMembershipMutation
import com.pelrovo.type.AlfursanVerifyMembershipInput

interface ILoyaltyPartnersRemoteDataSource : IRemoteDataSource {
    suspend fun getLoyaltyPartnersSettings(): Response<LoyaltyPartnersSettingsQuery.Data> {
        return apolloClient.query(LoyaltyPartnersSettingsQuery()).await()
    }

    /**
     * Wraps the raw membership id in AlfursanVerifyMembershipInput and returns the response as is,
     * leaving error checks to callers.
     */
    suspend fun verifyAlfursanMembership(membershipId: String): Response<VerifyAlfursanMembershipMutation.Data> {
        return apolloClient.mutate(VerifyAlfursanMembershipMutation(
            AlfursanVerifyMembershipInput(membership = membershipId)
        )).await()
    }
}
