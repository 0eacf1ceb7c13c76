/*
 * Holds every input for creating a car rental and, when the object is invoked, passes them to the
 * repository's remote data source through rentCar, returning the raw GraphQL response. The user id
 * is not a constructor argument; it is read from the repository's local authentication manager at
 * the moment of the call.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.pelrovo.CreateRentalMutation

/**
 * Fields are nullable here, but on invoke only the delivery values, extra service lists, unlimited
 * flag, coupon and partner type may stay null; the car, insurance, city, branch, date and time
 * values are asserted non-null.
 */
internal class CarRepositoryRentCarSafeApiCall(
	private val repository: CarRepository,
	private val carId: String?,
	private val insuranceId: String?,
	private val pickUpCityId: String?,
	private val pickUpDate: String?,
	private val pickUpTime: String?,
	private val dropOffCityId: String?,
	private val dropOffBranchId: String?,
	private val dropOffDate: String?,
	private val dropOffTime: String?,
	private val isOnline: Boolean,
	private val deliverAddress: String?,
	private val deliverLat: Double?,
	private val deliverLng: Double?,
	private val deliverType: String?,
	private val allyExtraServiceIds: List<Int?>?,
	private val branchExtraServiceIds: List<Int?>?,
	private val isUnlimited: Boolean?,
	private val couponId: Int?,
	private val withWallet: Boolean,
	private val withInstallments: Boolean,
	private val partnerType: PartnerType?
) {
	/**
	 * Null entries are dropped from both extra service id lists, so [1, null, 3] is sent as [1,
	 * 3], while a null list is passed on as null.
	 */
	suspend operator fun invoke(): Response<CreateRentalMutation.Data> {
		// Requires a signed-in user with an id, otherwise the non-null assertions throw before any
		// request is made.
		return repository.remoteDataSource.rentCar(
			carId = carId!!,
			userId = repository.localDataSource.authenticationManager.user!!.id!!,
			insuranceId = insuranceId!!,
			pickUpCityId = pickUpCityId!!,
			pickUpDate = pickUpDate!!,
			pickUpTime = pickUpTime!!,
			dropOffCityId = dropOffCityId!!,
			dropOffBranchId = dropOffBranchId!!,
			dropOffDate = dropOffDate!!,
			dropOffTime = dropOffTime!!,
			isOnline = isOnline,
			deliverAddress = deliverAddress,
			deliverLat = deliverLat,
			deliverLng = deliverLng,
			deliverType = deliverType,
			allyExtraServiceIds = allyExtraServiceIds?.filterNotNull(),
			branchExtraServiceIds = branchExtraServiceIds?.filterNotNull(),
			isUnlimited = isUnlimited,
			couponId = couponId,
			withWallet = withWallet,
			withInstallments = withInstallments,
			partnerType = partnerType
		)
	}
}
