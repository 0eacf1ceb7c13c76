/*
 * Asks the car repository to price a prospective rental and returns its AppResult of PriceDetails
 * unchanged.
 */
package com.zentavo.customer.features.rentToOwn.usecase

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.rentToOwn.data.ICarRepository
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails

class GetPriceDetailsUseCase(repository: ICarRepository) : BaseUseCase<ICarRepository>(repository) {

  /**
   * The inputs mirror those of rental creation, with three differences. A handover branch id
   * replaces the pickup city id, there is no delivery address, and a payment brand replaces the
   * partner type.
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
    handoverBranchId: String?,
    carDeliveryLat: Double?,
    carDeliveryLng: Double?,
    deliveryType: String?,
    paymentMethod: PaymentMethod?,
    withWallet: Boolean?,
    paymentBrand: String?
  ): AppResult<PriceDetails> {
    // All sixteen values are passed by name, so same-typed neighbours such as the string ids or
    // the delivery coordinates cannot be swapped by a change in parameter order.
    return repository.getPriceDetails(
      carId = carId, insuranceId = insuranceId, couponId = couponId, rentPlanId = rentPlanId, isUnlimited = isUnlimited, allyExtraServices = allyExtraServices,
      branchExtraServices = branchExtraServices, pickupDate = pickupDate, pickupTime = pickupTime, handoverBranchId = handoverBranchId, carDeliveryLat = carDeliveryLat,
      carDeliveryLng = carDeliveryLng, deliveryType = deliveryType, paymentMethod = paymentMethod, withWallet = withWallet, paymentBrand = paymentBrand
    )
  }
}
