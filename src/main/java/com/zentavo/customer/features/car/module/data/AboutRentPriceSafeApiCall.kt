/*
 * Prices a rental by calling the remote about-rent-price query, then uses that result to run a
 * second Tabby availability check. The check's response goes back to the caller through the
 * tabbyAvailability reference, while the price response is the return value. The check needs an
 * amount from the price, so it always runs after the price call.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CheckTabbyAvailabilityQuery
import com.pelrovo.AboutRentPriceQuery
import com.pelrovo.type.InstallmentStatus
import com.pelrovo.type.PaymentMethod
import kotlin.jvm.internal.Ref

/**
 * carId, insuranceId and the four pick-up and drop-off date and time strings must be non-null,
 * because the !! operators throw otherwise; extra-service id lists have their null entries
 * removed.
 */
suspend fun CarRepository.aboutRentPriceSafeApiCall(
    carId: String?,
    insuranceId: String?,
    deliveryType: String?,
    pickUpDate: String?,
    pickUpTime: String?,
    dropOffDate: String?,
    dropOffTime: String?,
    allyExtraServiceIds: List<Int?>?,
    branchExtraServiceIds: List<Int?>?,
    pickUpDeliverLat: Double?,
    pickUpDeliverLng: Double?,
    isUnlimited: Boolean?,
    handoverAnotherCityBranchId: String?,
    couponId: Int?,
    paymentMethod: PaymentMethod?,
    withWallet: Boolean,
    withInstallments: Boolean,
    paymentBrand : String?,
    tabbyAvailability:Ref.ObjectRef<Response<CheckTabbyAvailabilityQuery.Data>>,
):Response<AboutRentPriceQuery.Data>{
   val aboutRentPrice=  remoteDataSource.getAboutRentPrice(
       carId=carId!!,
       insuranceId= insuranceId!!,
       deliveryType=deliveryType,
       pickUpDate=pickUpDate!!,
       pickUpTime=pickUpTime!!,
       dropOffDate=dropOffDate!!,
       dropOffTime=dropOffTime!!,
       allyExtraServiceIds=allyExtraServiceIds?.filterNotNull(),
       branchExtraServiceIds=branchExtraServiceIds?.filterNotNull(),
       pickUpDeliverLat=pickUpDeliverLat,
       pickUpDeliverLng=pickUpDeliverLng,
       isUnlimited=isUnlimited,
       handoverAnotherCityBranchId=handoverAnotherCityBranchId,
       couponId=couponId,
       paymentMethod=paymentMethod,
       withWallet= withWallet,
       withInstallments= withInstallments,
       paymentBrand = paymentBrand
   )
    // A selected package of whole months, two months or longer, is paid in installments
    val has = aboutRentPrice.data?.aboutRentPrice?.packages?.any { p ->
        p.daysCount!! >= 60 && p.daysCount!! % 30 == 0 && p.selected==true
    } ?: false
    // With a selected 90-day package (90 >= 60 and 90 % 30 == 0), the amount is the first DUE or
    // OVERDUE installment's amountDue. With a selected 45-day package, it is totalAmountDue. Every
    // package needs a non-null daysCount, or the check above throws.
    val tabbyTotal: Double? = if (has) {
        aboutRentPrice.data?.aboutRentPrice?.installmentsBreakdown
            ?.firstOrNull { it.status == InstallmentStatus.DUE || it.status == InstallmentStatus.OVERDUE }
            ?.amountDue
    } else aboutRentPrice.data?.aboutRentPrice?.totalAmountDue
    // If no amount is found, the element is set to null and no check is made; any earlier value is
    // replaced.
    tabbyAvailability.element = tabbyTotal?.let {
        remoteDataSource.checkTabbyAvailability(it)
    }
    return aboutRentPrice
}
