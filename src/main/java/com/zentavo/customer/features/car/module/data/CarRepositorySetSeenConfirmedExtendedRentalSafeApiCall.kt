/*
 * Defers a call that marks a confirmed extended rental as seen, handing the rental id, possibly
 * null, unchanged to the remote data source.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.SetSeenConfirmedExtendedRentalsMutation

internal class CarRepositorySetSeenConfirmedExtendedRentalSafeApiCall(
	private val repository: CarRepository, private val rentalId: String?
) {
	suspend operator fun invoke(): Response<SetSeenConfirmedExtendedRentalsMutation.Data> {
		return repository.remoteDataSource.setSeenConfirmedExtendedRentals(rentalId = rentalId)
	}
}
