/*
 * Gets a rent price quote for a car from getAboutRentPrice. Its inputs are the car, insurance,
 * delivery type, pick-up and drop-off times, extra services, delivery coordinates, coupon and
 * payment options. Nothing is computed locally; the CarRentPriceDetails come back wrapped in
 * AppResult.
 */
package com.zentavo.customer.features.car.module.usecases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.car.module.data.ICarRepository
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails
import com.pelrovo.type.PaymentMethod

class GetRentCarPriceDetailsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {
    /**
     * Only the two extra service id lists default to null. insuranceId is a String here, while the
     * car search takes an Int, and withWallet and withInstallments are the only inputs that cannot
     * be null.
     */
    suspend operator fun invoke(
        carId: String?,
        insuranceId: String?,
        deliveryType: String?,
        pickUpDate: String?,
        pickUpTime: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        allyExtraServiceIds: List<Int>? = null,
        branchExtraServiceIds: List<Int>? = null,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        isUnlimited: Boolean?,
        handoverAnotherCityBranchId: String?,
        couponId: Int?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean,
        withInstallments: Boolean,
        paymentBrand: String?
    ): AppResult<CarRentPriceDetails> {
        // Positional arguments must follow the parameter order of getAboutRentPrice; the two id
        // lists and the two coordinates share types, so a swap would still compile.
        return repository.getAboutRentPrice(
            carId,
            insuranceId,
            deliveryType,
            pickUpDate,
            pickUpTime,
            dropOffDate,
            dropOffTime,
            allyExtraServiceIds,
            branchExtraServiceIds,
            pickUpDeliverLat,
            pickUpDeliverLng,
            isUnlimited,
            handoverAnotherCityBranchId,
            couponId,
            paymentMethod,
            withWallet,
            withInstallments,
            paymentBrand
        )
    }
}
