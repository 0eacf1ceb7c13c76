/*
 * Holds the changes for a pending rental and, when invoked, sends them through the repository's
 * remote data source, returning the GraphQL response.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CustomerUpdatePendingRentalMutation

internal class CarRepositoryUpdatePendingRentalSafeApiCall(
	private val repository: CarRepository,
	private val rentalId: String?,
	private val pickupDate: String?,
	private val pickupTime: String?,
	private val dropOffDate: String?,
	private val dropOffTime: String?,
	private val allyExtraServiceIds: List<Int?>?,
	private val branchExtraServiceIds: List<Int?>?
) {
	/**
	 * Only the rental id is required and throws if null; dates and times pass through as given,
	 * and null entries are removed from both service id lists.
	 */
	suspend operator fun invoke(): Response<CustomerUpdatePendingRentalMutation.Data> {
		return repository.remoteDataSource.updateCustomerPendingRentalDetails(
			rentalId = rentalId!!,
			pickupDate = pickupDate,
			pickupTime = pickupTime,
			dropOffDate = dropOffDate,
			dropOffTime = dropOffTime,
			allyExtraServiceIds = allyExtraServiceIds?.filterNotNull(),
			branchExtraServiceIds = branchExtraServiceIds?.filterNotNull()
		)
	}
}
