/*
 * Loads rent-to-own cars, groupings, details, prices, rentals and cancel reasons from the remote
 * data source and converts each response into a domain model. Every method follows the same path:
 * the remote call runs inside safeApiCall, and AppResult.map then applies a Mapper extension or
 * builds the model directly. The two price methods make a second call, a Tabby pre-scoring check,
 * inside the same block. They keep that response in a local variable that the mapping step reads
 * afterwards. Car details use the user's location from MemoryCache, and rental creation uses the
 * signed-in user from the local data source.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseRepository
import com.calridex.base.utils.HttpUtils.safeApiCall
import com.apollographql.apollo.api.Response
import com.zentavo.customer.common.data.local.MemoryCache
import com.zentavo.customer.features.rentToOwn.data.Mapper.toCancelReason
import com.zentavo.customer.features.rentToOwn.data.Mapper.toCarDetails
import com.zentavo.customer.features.rentToOwn.data.Mapper.toCarGroupingsListData
import com.zentavo.customer.features.rentToOwn.data.Mapper.toCarsListData
import com.zentavo.customer.features.rentToOwn.data.Mapper.toPriceDetails
import com.zentavo.customer.features.rentToOwn.data.Mapper.toRentalDetails
import com.zentavo.customer.features.car.module.data.map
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
import com.pelrovo.CheckTabbyAvailabilityQuery

/**
 * The constructor parameters are not properties, so the methods below reach the data sources
 * through the localDataSource and remoteDataSource members inherited from BaseRepository.
 */
class CarRepository(
    localDataSource: ICarLocalDataSource,
    remoteDataSource: ICarRemoteDataSource,
) : BaseRepository<ICarLocalDataSource, ICarRemoteDataSource>(
    localDataSource,
    remoteDataSource
), ICarRepository {

    override suspend fun getCars(
        isNewCar: Boolean,
        pickupLocationId: String?,
        filter: String?,
        page: Int,
        limit: Int
    ): AppResult<ListData<Car>> {
        // Paging values go to the remote source unchanged, so the page numbering is whatever the
        // backend expects.
        val result = safeApiCall {
            remoteDataSource.getRentToOwnCars(
                isNewCar,
                pickupLocationId,
                filter,
                page,
                limit
            )
        }
        // Only the value carried by the AppResult is transformed, into a ListData of Car.
        return result.map { it.toCarsListData() }
    }

    override suspend fun getCarGroupings(
        carId: String?,
        pickupLocationId: String?,
        page: Int,
        limit: Int
    ): AppResult<ListData<CarGrouping>> {
        val result = safeApiCall {
            remoteDataSource.getCarGroupings(
                carId,
                pickupLocationId,
                page,
                limit
            )
        }
        return result.map { it.toCarGroupingsListData() }
    }

    override suspend fun getCarDetails(id: String?): AppResult<CarDetails> {
        val result = safeApiCall {
            // The location is read when the call runs, not when the repository is built, so each
            // request sends the latest cached coordinates.
            val userCurrentLocation = MemoryCache.instance.userCurrentLocation
            remoteDataSource.getCarDetails(id, userCurrentLocation.lat, userCurrentLocation.lng)
        }
        return result.map { it.toCarDetails() }
    }

    override suspend fun getPriceDetails(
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
        // Declared outside the safeApiCall lambda so that the lambda can assign it and the mapping
        // step below can read it; it stays null if the block stops before the Tabby call.
        var tabbyAvailability: Response<CheckTabbyAvailabilityQuery.Data>? = null
        val result = safeApiCall {
            // If the price response has no data or no totalAmountDue, the !! below throws inside
            // safeApiCall before the Tabby check is made.
            val response = remoteDataSource.getPriceDetails(
                carId,
                insuranceId,
                couponId,
                rentPlanId,
                isUnlimited,
                allyExtraServices,
                branchExtraServices,
                pickupDate,
                pickupTime,
                handoverBranchId,
                carDeliveryLat,
                carDeliveryLng,
                deliveryType,
                paymentMethod,
                withWallet,
                paymentBrand
            )
            // Tabby pre-scoring check for the total amount due
            tabbyAvailability = remoteDataSource.checkRentToOwnTabbyAvailability(
                response.data?.aboutRentPrice?.totalAmountDue!!
            )
            // The price response, not the Tabby response, is the value safeApiCall wraps; the
            // Tabby result travels only through the captured variable.
            response
        }
        return result.map {
            // copy keeps every mapped price field and sets only tabbyErrorMessage, which is null
            // when the check returned no data or no error.
            it.aboutRentPrice.toPriceDetails().copy(
                tabbyErrorMessage = tabbyAvailability?.data?.tabbyPreScoringCheck?.error,
            )
        }
    }

    override suspend fun createRental(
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
        val result = safeApiCall {
            // The !! on user and user.id, and on paymentMethod below, throw inside safeApiCall
            // when no user is stored or no payment method is passed.
            val user = localDataSource.authenticationManager.user
            remoteDataSource.createRental(
                user!!.id!!,
                carId,
                insuranceId,
                couponId,
                rentPlanId,
                isUnlimited,
                allyExtraServices,
                branchExtraServices,
                pickupDate,
                pickupTime,
                pickupCityId,
                carDeliveryLat,
                carDeliveryLng,
                carDeliveryAddress,
                deliveryType,
                paymentMethod!!,
                withWallet,
                partnerType
            )
        }
        return result.map { createRental ->
            val rental = createRental.createRental.rental
            // Built by position: the id and integration fields are null when the response carries
            // no rental, while the pending-rental id and flag come from the outer createRental
            // object either way.
            APIRental(
                rental?.id,
                rental?.isIntegratedRental,
                rental?.rentalIntegrationStatus,
                createRental.createRental.pendingRentalId,
                createRental.createRental.pendingRentalIsRentToOwn,
            )
        }
    }

    override suspend fun getRentalDetails(id: String?): AppResult<RentalDetails> {
        val result = safeApiCall {
            remoteDataSource.getRentalDetails(id)
        }
        return result.map {
            // The rentalDetails field of the response is mapped through toRentalDetails.
            it.rentalDetails.toRentalDetails()
        }
    }

    override suspend fun getRentalPriceDetails(
        id: String?,
        withWallet: Boolean,
        paymentBrand: String?,
    ): AppResult<PriceDetails> {
        // Same pattern as getPriceDetails: the captured Tabby response adds its error message to
        // the mapped price.
        var tabbyAvailability: Response<CheckTabbyAvailabilityQuery.Data>? = null
        val result = safeApiCall {
            val response = remoteDataSource.getRentalPriceDetails(
                id,
                withWallet,
                paymentBrand
            )
            // Tabby pre-scoring check for the total amount due
            tabbyAvailability = remoteDataSource.checkRentToOwnTabbyAvailability(
                response.data?.rentalAboutPrice?.totalAmountDue!!
            )
            response
        }
        // Maps the rentalAboutPrice field and attaches the Tabby error text, or null.
        return result.map { rentalAboutPrice ->
            rentalAboutPrice.rentalAboutPrice.toPriceDetails().copy(
                tabbyErrorMessage = tabbyAvailability?.data?.tabbyPreScoringCheck?.error,
            )
        }
    }

    override suspend fun getCancelReasons(
        status: String?,
        rentalType: String?
    ): AppResult<List<CancelReason>> {
        val result = safeApiCall {
            remoteDataSource.getRentToOwnCancelReasons(status, rentalType)
        }
        // Each cancelled reason is converted one by one, so the list keeps the order and size of
        // the response.
        return result.map { cancelReasons ->
            cancelReasons.cancelledReasons.map { it.toCancelReason() }
        }
    }

}
