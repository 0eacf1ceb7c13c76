/*
 * Forwards a rental creation request to the car repository and returns the repository's AppResult
 * of the created APIRental as it is.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod

/**
 * The repository is passed to BaseUseCase, and invoke reaches it through that base class's
 * repository property.
 */
class CreateRentalUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

    /**
     * Every argument is nullable and reaches the repository unchanged. Nothing is validated or
     * defaulted here, so callers must supply whatever the repository needs.
     */
    suspend operator fun invoke(
        carId: String?,
        insuranceId: String?,
        couponId: String?,
        rentPlanId: String?,
        isUnlimited: Boolean?,
        allyExtraServices: List<String>?,
        branchExtraServices: List<String>?,
        pickupDate: String?,
        pickupTime: String?,
        pickupCityId: String?,
        carDeliveryLat: Double?,
        carDeliveryLng: Double?,
        carDeliveryAddress: String?,
        deliveryType: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean?,
        partnerType: PartnerType?
    ): AppResult<APIRental> {
        // Named arguments pin each of the seventeen values to its parameter. Without them, a
        // change in either signature's order could swap same-typed values, such as the two
        // delivery coordinates or the string ids.
        return repository.createRental(
            carId = carId, insuranceId = insuranceId, couponId = couponId, rentPlanId = rentPlanId, isUnlimited = isUnlimited, allyExtraServices = allyExtraServices,
            branchExtraServices = branchExtraServices, pickupDate = pickupDate, pickupTime = pickupTime, pickupCityId = pickupCityId, carDeliveryLat = carDeliveryLat,
            carDeliveryLng = carDeliveryLng, carDeliveryAddress = carDeliveryAddress, deliveryType = deliveryType, paymentMethod = paymentMethod, withWallet = withWallet, partnerType = partnerType
        )
    }
}
