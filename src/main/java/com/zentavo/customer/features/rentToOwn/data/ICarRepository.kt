/*
 * Declares the rent-to-own repository contract, which returns domain models wrapped in AppResult
 * instead of raw GraphQL responses. Its parameters largely mirror ICarRemoteDataSource, with some
 * differences: getCarDetails takes no coordinates, createRental takes no userId, and createRental
 * accepts a nullable paymentMethod.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.IBaseRepository
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.rentToOwn.domain.CancelReason
import com.zentavo.customer.features.rentToOwn.domain.Car
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails
import com.zentavo.customer.features.rentToOwn.domain.RentalDetails

interface ICarRepository : IBaseRepository {

    /**
     * Returns one page of cars as ListData, using the same filter and paging arguments as the
     * remote query.
     */
    suspend fun getCars(
        isNewCar: Boolean,
        pickupLocationId: String?,
        filter: String?,
        page: Int,
        limit: Int
    ): AppResult<ListData<Car>>

    /**
     * Unlike the remote getCarDetails, no user latitude or longitude is passed in here.
     */
    suspend fun getCarDetails(
        id: String?
    ): AppResult<CarDetails>

    suspend fun getCarGroupings(
        carId: String?,
        pickupLocationId: String?,
        page: Int,
        limit: Int
    ): AppResult<ListData<CarGrouping>>

    /**
     * Both parameters are nullable here, although the remote query forces them non-null.
     */
    suspend fun getCancelReasons(
        status: String?,
        rentalType: String?
    ): AppResult<List<CancelReason>>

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
    ): AppResult<PriceDetails>

    /**
     * No userId parameter is passed in. paymentMethod is nullable here, but the remote
     * createRental requires a non-null PaymentMethod.
     */
    suspend fun createRental(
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
    ): AppResult<APIRental>

    suspend fun getRentalDetails(
        id: String?,
    ): AppResult<RentalDetails>

    /**
     * Returns the same PriceDetails type as getPriceDetails, but looks it up by rental id instead
     * of by car and booking options.
     */
    suspend fun getRentalPriceDetails(
        id: String?,
        withWallet: Boolean,
        paymentBrand: String?
    ): AppResult<PriceDetails>

}
