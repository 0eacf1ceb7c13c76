/*
 * Sends rent-to-own GraphQL queries and one mutation through apolloClient, each as a suspend
 * default method that builds the generated operation and awaits its response. Arguments the schema
 * treats as optional are wrapped with Input.optional. Required ones are forced with !!, so a null
 * there throws NullPointerException before any request is built. Domain payment enums, partner
 * types and payment-brand strings are translated inline into generated GraphQL enum types. The
 * methods share no state besides apolloClient and have no required call order.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.calridex.base.data.remote.IRemoteDataSource
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.pelrovo.CheckTabbyAvailabilityQuery
import com.pelrovo.GetCancelReasonsQuery
import com.pelrovo.RentToOwnAboutPriceQuery
import com.pelrovo.RentToOwnCarDetailsQuery
import com.pelrovo.RentToOwnCarGroupingsQuery
import com.pelrovo.RentToOwnCarsQuery
import com.pelrovo.RentToOwnCreateRentalMutation
import com.pelrovo.RentToOwnRentalAboutPriceQuery
import com.pelrovo.RentToOwnRentalDetailsQuery
import com.pelrovo.type.AboutPricePaymentMethod
import com.pelrovo.type.CouponPaymentBrand
import com.pelrovo.type.LoyaltyType
import com.pelrovo.type.RentalPaymentBrand

interface ICarRemoteDataSource : IRemoteDataSource {

    /**
     * All five filters and paging values are passed through unchanged as optional inputs; callers
     * choose the page and limit values.
     */
    suspend fun getRentToOwnCars(
        isNewCar: Boolean,
        pickupLocationId: String?,
        filter: String?,
        page: Int,
        limit: Int
    ) = apolloClient.query(
        RentToOwnCarsQuery(
            isNewCar = Input.optional(isNewCar),
            pickUpLocationId = Input.optional(pickupLocationId),
            filter = Input.optional(filter),
            page = Input.optional(page),
            limit = Input.optional(limit)
        )
    ).await()

    /**
     * A null id throws here. userLat and userLng are non-nullable Doubles, so coordinates are
     * always supplied with the request.
     */
    suspend fun getCarDetails(
        id: String?,
        userLat: Double,
        userLng: Double
    ) = apolloClient.query(
        RentToOwnCarDetailsQuery(
            id = id!!,
            lat = Input.optional(userLat),
            lng = Input.optional(userLng)
        )
    ).await()

    /**
     * A null carId throws before the query is built. Only the pickup location and paging are
     * optional.
     */
    suspend fun getCarGroupings(
        carId: String?,
        pickupLocationId: String?,
        page: Int,
        limit: Int
    ) = apolloClient.query(
        RentToOwnCarGroupingsQuery(
            carId = carId!!,
            pickUpLocationId = Input.optional(pickupLocationId),
            page = Input.optional(page),
            limit = Input.optional(limit)
        )
    ).await()

    /**
     * userType is fixed to "customer" for every call. Both status and rentalType must be non-null
     * or the !! throws.
     */
    suspend fun getRentToOwnCancelReasons(
        status: String?,
        rentalType: String?
    ) = apolloClient.query(
        GetCancelReasonsQuery(
            status = status!!,
            userType = "customer",
            rentalType = rentalType!!
        )
    ).await()

    /**
     * carId, pickupDate and pickupTime are required and throw on null. paymentBrand is matched
     * exactly: "TAMARA", "MADA" and "CREDIT_CARD" map to CouponPaymentBrand values. Any other
     * string, including null or a lowercase "mada", sends Input.absent() for that field.
     */
    suspend fun getPriceDetails(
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
    ) = apolloClient.query(
        RentToOwnAboutPriceQuery(
            carId = carId!!,
            insuranceId = Input.optional(insuranceId),
            couponId = Input.optional(couponId),
            rentPlanId = Input.optional(rentPlanId),
            isUnlimited = Input.optional(isUnlimited),
            allyExtraServices = Input.optional(allyExtraServices),
            branchExtraServices = Input.optional(branchExtraServices),
            pickupDate = pickupDate!!,
            pickupTime = pickupTime!!,
            handoverBranchId = Input.optional(handoverBranchId),
            carDeliveryLat = Input.optional(carDeliveryLat),
            carDeliveryLng = Input.optional(carDeliveryLng),
            deliveryType = Input.optional(deliveryType),
            paymentMethod = Input.optional(
                when (paymentMethod) {
                    // The else branch is needed because paymentMethod is nullable. A null method
                    // reaches Input.optional as null, while Online and Cash become
                    // AboutPricePaymentMethod values.
                    PaymentMethod.Online -> AboutPricePaymentMethod.ONLINE
                    PaymentMethod.Cash -> AboutPricePaymentMethod.CASH
                    else -> null
                }
            ),
            withWallet = Input.optional(withWallet),
            paymentBrand = when (paymentBrand) {
                "TAMARA" -> Input.optional(CouponPaymentBrand.TAMARA)
                "MADA" -> Input.optional(CouponPaymentBrand.MADA)
                "CREDIT_CARD" -> Input.optional(CouponPaymentBrand.CREDIT_CARD)
                else -> Input.absent()
            }
        )
    )
        .await()

    /**
     * Arguments are positional, so their order must match the generated
     * RentToOwnCreateRentalMutation constructor exactly. userId, carId, rentPlanId, pickupDate,
     * pickupTime and pickupCityId are forced non-null. Only PartnerType.Alfursan produces
     * LoyaltyType.ALFURSAN, while every other partner type or null sends a null loyalty value.
     */
    suspend fun createRental(
        userId: String?,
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
        paymentMethod: PaymentMethod,
        withWallet: Boolean?,
        partnerType: PartnerType?
    ) = apolloClient.mutate(
        RentToOwnCreateRentalMutation(
            userId!!,
            carId!!,
            Input.optional(insuranceId),
            Input.optional(couponId),
            rentPlanId!!,
            Input.optional(isUnlimited),
            Input.optional(allyExtraServices),
            Input.optional(branchExtraServices),
            pickupDate!!,
            pickupTime!!,
            pickupCityId!!,
            Input.optional(carDeliveryLat),
            Input.optional(carDeliveryLng),
            Input.optional(carDeliveryAddress),
            Input.optional(deliveryType),
            when (paymentMethod) {
                // The generated enum is fully qualified because its simple name clashes with the
                // imported domain PaymentMethod. paymentMethod is non-null here, and this when is
                // used as a value without an else branch.
                PaymentMethod.Online -> com.pelrovo.type.PaymentMethod.ONLINE
                PaymentMethod.Cash -> com.pelrovo.type.PaymentMethod.CASH
            },
            Input.optional(withWallet),
            Input.optional(if (partnerType == PartnerType.Alfursan) LoyaltyType.ALFURSAN else null)
        )
    ).await()

    /**
     * The only argument is the rental id, which throws if null.
     */
    suspend fun getRentalDetails(
        id: String?,
    ) = apolloClient.query(
        RentToOwnRentalDetailsQuery(id = id!!)
    ).await()

    /**
     * withInstallment is always sent as true. paymentBrand uses the same three exact strings as
     * getPriceDetails, but maps them to RentalPaymentBrand. Any other value becomes
     * Input.absent().
     */
    suspend fun getRentalPriceDetails(
        id: String?,
        withWallet: Boolean,
        paymentBrand: String?
    ) = apolloClient.query(
        RentToOwnRentalAboutPriceQuery(
            id = id!!,
            withWallet = Input.optional(withWallet),
            withInstallment = Input.optional(true),
            paymentBrand = when (paymentBrand) {
                "TAMARA" -> Input.optional(RentalPaymentBrand.TAMARA)
                "MADA" -> Input.optional(RentalPaymentBrand.MADA)
                "CREDIT_CARD" -> Input.optional(RentalPaymentBrand.CREDIT_CARD)
                else -> Input.absent()
            }
        )
    ).await()

    /**
     * amount goes straight into the query constructor without Input wrapping.
     */
    suspend fun checkRentToOwnTabbyAvailability(amount: Double) =
        apolloClient.query(CheckTabbyAvailabilityQuery(amount)).await()
}
