/*
 * Creates a car rental by forwarding booking details to the repository's rentCar and returning the
 * resulting APIRental. The car, insurance, pick-up and drop-off fields are required. The delivery
 * fields, extra-service lists, isUnlimited and couponId default to null, so callers can omit them.
 * withWallet, withInstallments and partnerType have no defaults and must always be supplied,
 * although partnerType may be null.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType

class RentCarUseCase(
    repository: ICarRepository
) : BaseUseCase<ICarRepository>(repository) {

    /**
     * Dates and times travel as separate Strings that are not format-checked here, so the
     * repository receives them exactly as the caller sent them.
     */
    suspend operator fun invoke(
        carId: String,
        insuranceId: String,
        pickUpCityId: String,
        pickUpDate: String,
        pickUpTime: String,
        dropOffCityId: String,
        dropOffBranchId: String,
        dropOffDate: String,
        dropOffTime: String,
        isOnline: Boolean,
        deliverAddress: String? = null,
        deliverLat: Double? = null,
        deliverLng: Double? = null,
        deliverType: String? = null,
        allyExtraServiceIds: List<Int>? = null,
        branchExtraServiceIds: List<Int>? = null,
        isUnlimited: Boolean? = null,
        couponId: Int? = null,
        withWallet: Boolean,
        withInstallments: Boolean,
        partnerType: PartnerType?
    ): AppResult<APIRental> {
        // Passing all twenty-one arguments by name keeps the many same-typed Strings from landing
        // in the wrong slot.
        return repository.rentCar(
            carId = carId,
            insuranceId = insuranceId,
            pickUpCityId = pickUpCityId,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            dropOffCityId = dropOffCityId,
            dropOffBranchId = dropOffBranchId,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            isOnline = isOnline,
            deliverAddress = deliverAddress,
            deliverLat = deliverLat,
            deliverLng = deliverLng,
            deliverType = deliverType,
            allyExtraServiceIds = allyExtraServiceIds,
            branchExtraServiceIds = branchExtraServiceIds,
            isUnlimited = isUnlimited,
            couponId = couponId,
            withWallet = withWallet,
            withInstallments = withInstallments,
            partnerType = partnerType
        )
    }
}
