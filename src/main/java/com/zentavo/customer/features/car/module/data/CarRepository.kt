/*
 * Serves the car-rental screens' data needs by sending each ICarRepository request through a
 * per-operation SafeApiCall helper and mapping the response into domain or view models. Most
 * methods follow one path: read any cached location they need from localDataSource, run the helper
 * inside HttpUtils.safeApiCall to get an AppResult, then map the payload with Mapper extensions or
 * the private converters defined here. The three pricing methods that need a Tabby pre-scoring
 * result each create a Ref.ObjectRef holder and pass it into the call. After the call, they copy
 * the holder's error into the mapped model. A few methods make no request: the branch map image
 * URL, the delivery location and the payment methods are built locally and returned as
 * AppResult.Success, and the checkout-id removals only touch the local cache.
 */
package com.zentavo.customer.features.car.module.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseRepository
import com.calridex.base.utils.HttpUtils
import com.calridex.base.utils.exhaustive
import com.apollographql.apollo.api.Response
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toSimpleCarsListData
import com.zentavo.customer.features.car.module.Mapper.toRentalsList
import com.zentavo.customer.features.car.module.Mapper.toCarsMapListData
import com.zentavo.customer.features.car.module.Mapper.toCarsListData
import com.zentavo.customer.features.car.module.Mapper.toCancelReasonsList
import com.zentavo.customer.features.car.module.Mapper.BranchDetailsMapper
import com.zentavo.customer.features.car.module.Mapper.buildGoogleStaticMap
import com.zentavo.customer.features.car.module.Mapper.toAPIRental
import com.zentavo.customer.features.car.module.Mapper.toCarProfile
import com.zentavo.customer.features.car.module.Mapper.toCarProfileView
import com.zentavo.customer.features.car.module.Mapper.toCarRentPriceDetails
import com.zentavo.customer.features.car.module.Mapper.toPendingRental
import com.zentavo.customer.features.car.module.Mapper.toRental
import com.zentavo.customer.features.car.module.Mapper.toTermsAndConditions
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.BranchMap
import com.zentavo.customer.features.car.module.domain.CancelReason
import com.zentavo.customer.features.car.module.domain.Car
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.domain.CarFilterModelItem
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails
import com.zentavo.customer.features.car.module.domain.ExtraServiceItem
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.PaymentMethodItem
import com.zentavo.customer.features.car.module.domain.PaymentStatusResult
import com.zentavo.customer.features.car.module.domain.PendingRental
import com.zentavo.customer.features.car.module.domain.Rental
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.module.domain.SpecialExtraServiceItem
import com.zentavo.customer.features.car.module.domain.TermsAndConditions
import com.zentavo.customer.features.car.module.domain.TermsAndConditionsSection
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.home.module.domain.VehicleItem
import com.zentavo.customer.features.home.module.domain.VehicleItemType
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.search.module.view.CarMapView
import com.zentavo.customer.utils.getPaymentMethodList
import com.pelrovo.CheckTabbyAvailabilityQuery
import com.pelrovo.ExtraServicesQuery
import com.pelrovo.GetInsuranceTypesQuery
import com.pelrovo.GetMakeTypesQuery
import com.pelrovo.GetModelTypesQuery
import com.pelrovo.GetRentalExtensionDetailsQuery
import com.pelrovo.GetVehicleTypesQuery
import com.pelrovo.SpecialExtraServicesQuery
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalPaymentBrand
import kotlin.jvm.internal.Ref

/**
 * Keeps no state beyond the two data sources handed to BaseRepository; cached locations are read
 * from localDataSource at each call, so a location change made between calls is picked up by the
 * next request.
 */
class CarRepository(
    localDataSource: ICarLocalDataSource,
    remoteDataSource: ICarRemoteDataSource
) :
    BaseRepository<ICarLocalDataSource, ICarRemoteDataSource>(localDataSource, remoteDataSource),
    ICarRepository {


    /**
     * Fetches one page of cars matching the optional filters; null filter arguments are forwarded
     * as null, and the response becomes a ListData of Car through toCarsListData.
     */
    override suspend fun getCars(
        pickStartDate: String?,
        pickStartTime: String?,
        pickEndDate: String?,
        pickEndTime: String?,
        make: String?,
        model: String?,
        yearTo: Int?,
        yearFrom: Int?,
        version: String?,
        page: Int,
        limit: Int,
        vehicleType: Int?,
        transmissionType: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        sortBy: String?,
        extraServiceIdList: List<String>?,
        couponId: Int?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        isInstantConfirmation: Boolean?,
        handoverAnotherCity: Boolean?,
        airportId: String?,
    ): AppResult<ListData<Car>> {
        // Both cached locations are read outside safeApiCall, once per call, and handed to the
        // helper alongside the filters.
        val currentLocation = getUserCachedCurrentLocation()
        val cachedHomeLocation = getHomeCachedLocation()
        // safeApiCall turns the helper's outcome into an AppResult, and map then converts the
        // response payload into the domain type.
        return HttpUtils.safeApiCall {
            // Arguments go positionally in a different order from the parameter list:
            // pickUpDeliverLat and pickUpDeliverLng come before limit and page. Any change to the
            // helper's signature must be mirrored here exactly, because swapping two same-typed
            // values such as yearTo and yearFrom would still compile.
            getCarsSafeApiCall(this,cachedHomeLocation,currentLocation, pickStartDate, pickStartTime, pickEndDate, pickEndTime, pickUpDeliverLat, pickUpDeliverLng, limit, page, make, model, yearTo, yearFrom, version, vehicleType, transmissionType, insuranceId, dailyPriceFrom, dailyPriceTo, isUnlimited, sortBy, isInstantConfirmation, extraServiceIdList, couponId, handoverAnotherCity, airportId)
        }.map { it.toCarsListData() }.exhaustive
    }

    /**
     * Map variant of the car search with the same flow as getCars; filters such as vehicleType and
     * modelId arrive as strings, and the result becomes CarMapView entries through
     * toCarsMapListData.
     */
    override suspend fun getCarsOnMap(
        canDelivery: Boolean?,
        pickStartDate: String?,
        pickEndDate: String?,
        branchId: Int,
        page: Int,
        limit: Int,
        sortBy: String?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double?,
        dropOffDeliverLng: Double?,
        make: String?,
        modelId: String?,
        yearTo: Int?,
        yearFrom: Int?,
        vehicleType: String?,
        transmissionType: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIdList: List<Int>?,
        airportId: String?,
    ): AppResult<ListData<CarMapView>> {
        val currentLocation = getUserCachedCurrentLocation()
        val cachedHomeLocation = getHomeCachedLocation()

        return HttpUtils.safeApiCall {
            // extraServiceIdList goes third here although it sits near the end of the parameter
            // list; as in getCars, the call depends on this exact positional order.
            getCarsOnMapSafeApiCall(cachedHomeLocation,currentLocation,  extraServiceIdList , canDelivery, pickStartDate, pickEndDate, limit, page, branchId, sortBy, pickUpDeliverLat, pickUpDeliverLng, dropOffDeliverLat, dropOffDeliverLng, make, modelId, yearTo, yearFrom, vehicleType, transmissionType, insuranceId, dailyPriceFrom, dailyPriceTo, isUnlimited, airportId)
        }.map { it.toCarsMapListData() }.exhaustive
    }

    /**
     * Loads the car makes for the filter options, converting each entry of the paged collection
     * with toMakeType.
     */
    override suspend fun getCarMakeTypes(): AppResult<List<CarFilterItem>> = HttpUtils.safeApiCall {
        getCarMakeTypesSafeApiCall(this)
    }.map {
        it.makes.collection.map { collection -> collection.toMakeType() }
    }.exhaustive

    /**
     * makeId is optional and forwarded unchanged; each returned model keeps its make's id so the
     * caller can relate models to makes.
     */
    override suspend fun getCarModelTypes(makeId: Int?): AppResult<List<CarFilterModelItem>> =
        HttpUtils.safeApiCall {
            getCarModelTypesSafeApiCall(this, makeId)
        }.map {
            it.carModels.collection.map { collection -> collection.toModelType() }
        }.exhaustive

    /**
     * Insurances come back as a flat list, not a paged collection, which is why the code reads
     * it.insurances rather than a collection field.
     */
    override suspend fun getCarInsuranceTypes(): AppResult<List<CarFilterItem>> =
        HttpUtils.safeApiCall {
            getCarInsuranceTypesSafeApiCall(this)
        }.map {
            it.insurances.map { insuranceItem -> insuranceItem.toInsuranceType() }
        }.exhaustive

    /**
     * id arrives as a String, and toInt throws NumberFormatException when it is not a decimal
     * integer; for example, "12" becomes 12.
     */
    private fun GetMakeTypesQuery.Collection.toMakeType() =
        CarFilterItem(id.toInt(), name)

    /**
     * A model with no make, or a make without an id, gets makeId 0 instead of null.
     */
    private fun GetModelTypesQuery.Collection.toModelType() = CarFilterModelItem(
        id = id.toInt(), title = name, makeId = make?.id?.toInt() ?: 0
    )

    private fun GetInsuranceTypesQuery.Insurance.toInsuranceType() =
        CarFilterItem(id.toInt(), name)

    /**
     * Fetches one page of simplified car cards; only the user's current location is read from the
     * cache here, whereas getCars also reads the home location.
     */
    override suspend fun getSimpleCars(
        pickUpLocationId: String?,
        dropOffLocationId: String?,
        pickStartDate: String?,
        pickStartTime: String?,
        pickEndDate: String?,
        pickEndTime: String?,
        canDelivery: Boolean?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double?,
        dropOffDeliverLng: Double?,
        page: Int,
        limit: Int,
        filter: String?,
        yearFrom: Int,
        yearTo: Int,
        vehicleType: String?,
        makeTypeId: String?,
        transmissionType: String?,
        modelId: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIds: List<Int>?,
        isInstantConfirmation: Boolean?,
        couponId: Int?,
        handoverAnotherCity: Boolean?,
        airportId: String?,
        bannerId: Int?,
    ): AppResult<ListData<SimpleCar>> {
        val currentLocation = getUserCachedCurrentLocation()

        return HttpUtils.safeApiCall {
            // currentLocation sits second, between pickUpLocationId and dropOffLocationId, and
            // limit comes before page; keep this positional order in step with the helper.
            simpleCarsSafeApiCall(pickUpLocationId,currentLocation,dropOffLocationId,pickStartDate,pickStartTime,pickEndDate,pickEndTime,canDelivery,pickUpDeliverLat,pickUpDeliverLng,dropOffDeliverLat,dropOffDeliverLng,limit, page,filter,yearFrom,yearTo,vehicleType,makeTypeId,transmissionType,modelId,insuranceId,dailyPriceFrom,dailyPriceTo,isUnlimited,extraServiceIds,isInstantConfirmation,couponId,handoverAnotherCity,airportId,bannerId)
        }.map { it.toSimpleCarsListData() }.exhaustive
    }

    /**
     * Loads one car profile and converts it in two steps: the response's carProfile becomes a
     * domain CarProfile, then a CarProfileView.
     */
    override suspend fun getCarProfileById(id: String?): AppResult<CarProfileView> {
        // Despite the variable name, this reads the cached home location, not the current one; its
        // id is what toCarProfile receives.
        val currentUserLocation =  getHomeCachedLocation()
        // When the cached home location has no id, "1" is passed to toCarProfile instead.
        return HttpUtils.safeApiCall { getCarProfileByIdSafeApiCall(this,id) }
            .map { it.carProfile.toCarProfile(currentUserLocation.id ?: "1").toCarProfileView() }
            .exhaustive
    }


    /**
     * Builds the branch map image URL locally from the user's current location, the branch
     * coordinates and the requested height and width; no request is made, so the result is always
     * AppResult.Success.
     */
    override suspend fun getBranchImageUrl(
        height: Int,
        width: Int,
        branchLat: Double,
        branchLng: Double
    ): AppResult<String> = AppResult.Success(
        buildGoogleStaticMap(
            getUserCachedCurrentLocation(),
            branchLat,
            branchLng,
            height,
            width
        )
    )

    /**
     * Asks whether delivery to the given coordinates is possible from the branch; a null status in
     * the response is reported as false, so "unavailable" and "unknown" look the same to the
     * caller.
     */
    override suspend fun getBranchDeliveryAvailability(
        pickUpDeliverLat: Double,
        pickUpDeliverLng: Double,
        branchId: String?
    ): AppResult<Boolean> = HttpUtils.safeApiCall {
        branchDeliveryAvailabilitySafeApiCall(pickUpDeliverLat, pickUpDeliverLng, branchId)
    }.map { it.branchDeliveryAvailability.status ?: false }.exhaustive

    /**
     * Returns totalCount from the response metadata, which is the count the response reports and
     * not the size of any returned page.
     */
    override suspend fun getCustomerCurrentRentalsCount(status: String?): AppResult<Int> =
        HttpUtils.safeApiCall {
            getCustomerCurrentRentalsCountSafeApiCall(status)
        }.map { it.customerRentals.metadata.totalCount }.exhaustive

    /**
     * Returns the id of an unseen confirmed extended rental, or an empty string when there is
     * none, so callers test for emptiness rather than null.
     */
    override suspend fun getUnseenConfirmedExtendedRentals(): AppResult<String> =
        HttpUtils.safeApiCall { getUnseenConfirmedExtendedRentalsSafeApiCall() }
            .map { it.getUnseenConfirmedExtendedRentals?.id.orEmpty() }.exhaustive

    /**
     * The trailing () invokes the value that the first call returns, so the request runs right
     * away; a null status becomes an empty string.
     */
    override suspend fun setSeenConfirmedExtendedRental(rentalId: String?): AppResult<String> =
        HttpUtils.safeApiCall { CarRepositorySetSeenConfirmedExtendedRentalSafeApiCall(this, rentalId)() }
            .map { it.seenExtenstionRentals.status.orEmpty() }.exhaustive

    /**
     * Prices a prospective rental for the chosen car, dates, extras and payment options, and
     * attaches any Tabby pre-scoring error to the resulting CarRentPriceDetails.
     */
    override suspend fun getAboutRentPrice(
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
        paymentBrand: String?
    ): AppResult<CarRentPriceDetails> {
        // receives the Tabby pre-scoring response during the call
        val response = Ref.ObjectRef<Response<CheckTabbyAvailabilityQuery.Data>>()
        // The holder goes into the helper, which can fill its element while the call runs; element
        // is read only inside map, after the call has returned.
        return HttpUtils.safeApiCall {
            aboutRentPriceSafeApiCall(carId, insuranceId, deliveryType, pickUpDate, pickUpTime, dropOffDate, dropOffTime, allyExtraServiceIds, branchExtraServiceIds, pickUpDeliverLat, pickUpDeliverLng, isUnlimited, handoverAnotherCityBranchId, couponId, paymentMethod, withWallet, withInstallments, paymentBrand,response)
        }.map {
            // deliveryType is passed to the mapper as well as to the request. When the holder was
            // never filled, element is null and tabbyErrorMessage ends up null, since the copy
            // overwrites whatever the mapper set for that field.
            it.aboutRentPrice.toCarRentPriceDetails(deliveryType)
                .copy(tabbyErrorMessage = response.element?.data?.tabbyPreScoringCheck?.error)
        }.exhaustive
    }

    /**
     * Creates a rental and returns the identifiers for the next step. If createRental.rental is
     * null, the id, isIntegratedRental and rentalIntegrationStatus are null, while pendingRentalId
     * and pendingRentalIsRentToOwn are still taken directly from createRental.
     */
    override suspend fun rentCar(
        carId: String?,
        insuranceId: String?,
        pickUpCityId: String?,
        pickUpDate: String?,
        pickUpTime: String?,
        dropOffCityId: String?,
        dropOffBranchId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        isOnline: Boolean,
        deliverAddress: String?,
        deliverLat: Double?,
        deliverLng: Double?,
        deliverType: String?,
        allyExtraServiceIds: List<Int?>?,
        branchExtraServiceIds: List<Int?>?,
        isUnlimited: Boolean?,
        couponId: Int?,
        withWallet: Boolean,
        withInstallments: Boolean,
        partnerType: PartnerType?
    ): AppResult<APIRental>  = HttpUtils.safeApiCall {
        // As in setSeenConfirmedExtendedRental, the trailing () invokes the value that the first
        // call returns.
        CarRepositoryRentCarSafeApiCall(this, carId, insuranceId, pickUpCityId, pickUpDate, pickUpTime, dropOffCityId, dropOffBranchId, dropOffDate, dropOffTime, isOnline, deliverAddress, deliverLat, deliverLng, deliverType, allyExtraServiceIds, branchExtraServiceIds, isUnlimited, couponId, withWallet, withInstallments, partnerType)()
    }.map { APIRental(
        it.createRental.rental?.id,
        it.createRental.rental?.isIntegratedRental,
        it.createRental.rental?.rentalIntegrationStatus,
        it.createRental.pendingRentalId,
        it.createRental.pendingRentalIsRentToOwn
    ) }.exhaustive

    /**
     * Fetches one page of the customer's rentals, optionally filtered by status, and converts the
     * whole response with toRentalsList.
     */
    override suspend fun getCustomerRentals(
        page: Int,
        limit: Int,
        status: String?
    ): AppResult<ListData<Rental>> = HttpUtils.safeApiCall {
        getCustomerRentalsSafeApiCall(page, limit, status)
    }.map {
        it.toRentalsList()
    }.exhaustive

    /**
     * Loads the full details of one rental and maps rentalDetails to a domain Rental.
     */
    override suspend fun getCustomerRentalDetails(id: String?): AppResult<Rental> =
        HttpUtils.safeApiCall {
            getCustomerRentalDetailsSafeApiCall(id)
        }
            .map { it.rentalDetails.toRental() }.exhaustive

    /**
     * Also reads rentalDetails from its response, but maps it to the shorter APIRental through
     * toAPIRental.
     */
    override suspend fun getAPIRentalDetails(rentalId: String?): AppResult<APIRental> =
        HttpUtils.safeApiCall {
            getAPIRentalDetailsSafeApiCall(rentalId)
        }
            .map { it.rentalDetails.toAPIRental() }.exhaustive

    /**
     * Changes the dates and extras of a pending rental and returns the updated PendingRental.
     */
    override suspend fun updatePendingRental(
        rentalId: String?,
        pickupDate: String?,
        pickupTime: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        allyExtraServiceIds: List<Int?>?,
        branchExtraServiceIds: List<Int?>?
    ): AppResult<PendingRental> = HttpUtils.safeApiCall {
        // The trailing () invokes the value that the first call returns; in the mapping, the !! on
        // rental throws NullPointerException when the response carries no rental.
        CarRepositoryUpdatePendingRentalSafeApiCall(this, rentalId, pickupDate, pickupTime, dropOffDate, dropOffTime, allyExtraServiceIds, branchExtraServiceIds)()
    }.map { it.customerUpdatePendingRental.rental!!.toPendingRental() }.exhaustive

    /**
     * Sends the user's current location with the branch id. The mapping runs inside
     * with(BranchDetailsMapper) so that the object's toBranch extension resolves on the response
     * branch.
     */
    override suspend fun getBranchDetails(id: String?): AppResult<Branch> {
        val currentUserLocation = getUserCachedCurrentLocation()
        val branch =
            HttpUtils.safeApiCall { branchDetailsSafeApiCall(id, currentUserLocation) }
                .map { with(BranchDetailsMapper) { it.branch.toBranch() } }
        return branch
    }

    /**
     * Lists the branches to pin on the map for the given search filters, keeping only active ones.
     */
    override suspend fun getBranchesActivateForMap(
        pickStartDate: String?,
        pickEndDate: String?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double?,
        dropOffDeliverLng: Double?,
        canDelivery: Boolean?,
        yearFrom: Int,
        yearTo: Int,
        vehicleType: String?,
        makeTypeId: String?,
        transmissionType: String?,
        modelId: String?,
        insuranceId: Int?,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIds: List<Int?>?,
        airportId: String?,
    ): AppResult<List<BranchMap>> {
        // Only the home location is read for this query; the user's current location is not sent.
        val cachedHomeLocation = getHomeCachedLocation()
        return HttpUtils.safeApiCall {
            branchesActivateForMapSafeApiCall(cachedHomeLocation,
            pickStartDate,
            pickEndDate,
            pickUpDeliverLat,
            pickUpDeliverLng,
            dropOffDeliverLat,
            dropOffDeliverLng,
            canDelivery,
            yearFrom,
            yearTo,
            vehicleType,
            makeTypeId,
            transmissionType,
            modelId,
            insuranceId,
            dailyPriceFrom,
            dailyPriceTo,
            isUnlimited,
            extraServiceIds,
            airportId)
        }.map { response ->
            response.branchesForMap.filter { it.isActive }.map {
                // Inactive branches are filtered out before this point. id is parsed with toInt,
                // and a missing price becomes 0.0 before being turned to text; for example, a null
                // cheapestCarPrice gives "0.0" and 85.5 gives "85.5". The monthly value comes from
                // totalCarMonthlyPrice.
                BranchMap(
                    id = it.id.toInt(),
                    lat = it.lat,
                    lng = it.lng,
                    cheapestCarDailyPrice = (it.cheapestCarPrice ?: 0.0).toString(),
                    cheapestCarMonthlyPrice = (it.totalCarMonthlyPrice ?: 0.0).toString()
                )
            }
        }.exhaustive
    }

    /**
     * Loads the cancellation reasons that apply to the given rental status.
     */
    override suspend fun getCancelReasons(rentalStatus: String?): AppResult<List<CancelReason>> =
        HttpUtils.safeApiCall { getCancelReasonsSafeApiCall(this,rentalStatus) }
            .map { it.toCancelReasonsList() }.exhaustive

    /**
     * Cancels a rental with the chosen reason ids and optional free text; returns the cancelled
     * rental's id, or null when the response carries no rental.
     */
    override suspend fun cancelRental(
        rentalId: String?,
        reasons: List<Int?>?,
        otherReason: String?
    ): AppResult<String?> =
        HttpUtils.safeApiCall { cancelRentalSafeApiCall(rentalId, reasons, otherReason) }
            .map { it.cancelRental.rental?.id }.exhaustive

    /**
     * The response payload is discarded; mapping to Unit keeps only success or failure.
     */
    override suspend fun rateRental(rentalId: String?, rate: Int, comment: String?): AppResult<Unit> =
        HttpUtils.safeApiCall { rateRentalSafeApiCall(rentalId, rate, comment) }
            .map { }.exhaustive

    /**
     * Loads the vehicle categories and turns each one into a VehicleItem whose type getVehicleType
     * picks from the numeric id.
     */
    override suspend fun getVehicleTypes(): AppResult<List<VehicleItem>> =
        HttpUtils.safeApiCall { getVehicleTypesSafeApiCall() }
            .map {
                it.vehicleTypes.map { item -> item.toVehicleItem() }
            }.exhaustive

    /**
     * The category id arrives as a String, and toInt throws on a non-numeric value before
     * getVehicleType sees it.
     */
    fun GetVehicleTypesQuery.VehicleType.toVehicleItem() =
        VehicleItem(getVehicleType(id.toInt(), name), name)

    /**
     * Loads the extra services, with isActive forwarded to the request, and converts each
     * collection item with toExtraServiceItem.
     */
    override suspend fun getExtraServices(isActive: Boolean, limit: Int): AppResult<List<ExtraServiceItem>> =
        HttpUtils.safeApiCall { extraServicesSafeApiCall(isActive) }
            .map {
                it.extraServices.collection.map { item -> item.toExtraServiceItem() }
            }.exhaustive

    /**
     * Same flow for special extra services, whose items also carry a display order and a homepage
     * icon URL.
     */
    override suspend fun getSpecialExtraServices(isActive: Boolean, limit: Int): AppResult<List<SpecialExtraServiceItem>> =
        HttpUtils.safeApiCall { specialExtraServicesSafeApiCall(isActive) }
            .map {
                it.extraServices.collection.map { item -> item.toSpecialExtraServiceItem() }
            }.exhaustive

    /**
     * Creates a drop-off date extension request for a rental and returns its id, or null when the
     * response holds no request.
     */
    override suspend fun createExtensionRequest(
        rentalId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean
    ): AppResult<String?> = HttpUtils.safeApiCall {
        createExtensionRequestSafeApiCall(rentalId, dropOffDate, dropOffTime, paymentMethod, withWallet)
    }.map {
        it.createRentalDateExtensionRequest.rentalDateExtensionRequest?.id
    }.exhaustive

    /**
     * Edits an existing extension request, addressed by the extension's own id rather than the
     * rental id; returns the id, or null.
     */
    override suspend fun editExtensionRequest(
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean
    ): AppResult<String?> = HttpUtils.safeApiCall {
        editExtensionRequestSafeApiCall(extensionId, dropOffDate, dropOffTime, paymentMethod, withWallet)
    }.map {
        it.updateRentalDateExtensionRequest.rentalDateExtensionRequest?.id
    }.exhaustive

    /**
     * Prices a rental extension. With an extensionId it reads the stored request; otherwise it
     * reads a price quote for the new dates. Both branches attach the Tabby pre-scoring error from
     * the shared holder.
     */
    override suspend fun getRentalExtensionDetails(
        rentalId: String?,
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean
    ): AppResult<RentalExtensionDetailsItem> {
        // receives the Tabby pre-scoring response during the call
        val response = Ref.ObjectRef<Response<CheckTabbyAvailabilityQuery.Data>>()
        return HttpUtils.safeApiCall {
            rentalExtensionDetailsSafeApiCall(rentalId, extensionId, dropOffDate, dropOffTime, paymentMethod, withWallet,response)
        }.map {
            // The expected response field depends on extensionId: rentalDateExtensionRequest when
            // it is set, rentalExtensionRequestPrice otherwise, and !! throws NullPointerException
            // if that field is null. Only the stored-request branch takes withWallet into account.
            if (extensionId != null) it.rentalDateExtensionRequest!!.toRentalExtensionDetailsItem(
                withWallet
            ).copy(tabbyErrorMessage = response.element?.data?.tabbyPreScoringCheck?.error)
            else it.rentalExtensionRequestPrice!!.toRentalExtensionDetailsItem().copy(tabbyErrorMessage = response.element?.data?.tabbyPreScoringCheck?.error)
        }.exhaustive
    }

    /**
     * withWallet chooses the amount due: true reports totalAmountDueWithWallet, false reports
     * totalAmountDue. The other fields are passed positionally, so their order must follow
     * RentalExtensionDetailsItem's constructor.
     */
    private fun GetRentalExtensionDetailsQuery.RentalDateExtensionRequest.toRentalExtensionDetailsItem(
        withWallet: Boolean
    ) = RentalExtensionDetailsItem(
        extensionDays, pricePerDay, totalBookingPrice, if (withWallet) totalAmountDueWithWallet else totalAmountDue,
        totalRemainingPrice, walletAmount
    )

    /**
     * Quote variant with no wallet choice: it always reports totalAmountDue, in the same
     * positional order.
     */
    private fun GetRentalExtensionDetailsQuery.RentalExtensionRequestPrice.toRentalExtensionDetailsItem() = RentalExtensionDetailsItem(
        extensionDays, pricePerDay, totalBookingPrice, totalAmountDue,
        totalRemainingPrice, walletAmount
    )


    /**
     * id is parsed with toInt, which throws on a non-numeric value, and the response's subtitle
     * fills subTitle.
     */
    private fun ExtraServicesQuery.Collection.toExtraServiceItem() = ExtraServiceItem(
        id = id.toInt(), title = title, subTitle = subtitle, description = description
    )
    /**
     * A missing displayOrder becomes 0, so such services carry order 0.
     */
    private fun SpecialExtraServicesQuery.Collection.toSpecialExtraServiceItem() = SpecialExtraServiceItem(
        id = id.toInt(), title = title, displayOrder = displayOrder ?: 0, homepageIconUrl = homepageIconUrl
    )
    /**
     * Compares the id with each category's id, building a throwaway instance of that category to
     * read it. Branches are checked top to bottom, and the first equal id wins. An id that matches
     * none of the four, including an unknown one, becomes SUV.
     */
    private fun getVehicleType(id: Int, name: String) =
        when (id) {
            VehicleItemType.Economy(name).id -> VehicleItemType.Economy(name)
            VehicleItemType.Luxury(name).id -> VehicleItemType.Luxury(name)
            VehicleItemType.Sedan(name).id -> VehicleItemType.Sedan(name)
            VehicleItemType.Commercial(name).id -> VehicleItemType.Commercial(name)
            else -> VehicleItemType.SUV(name)
        }

    /**
     * Checks whether the car is free between the given pickup and drop-off; a null status counts
     * as unavailable.
     */
    override suspend fun checkCarAvailability(
        carId: String?,
        pickUpDate: String?,
        pickUpTime: String?,
        dropOffDate: String?,
        dropOffTime: String?
    ): AppResult<Boolean> = HttpUtils.safeApiCall {
        checkCarAvailabilitySafeApiCall(
            carId, pickUpDate, pickUpTime, dropOffDate, dropOffTime
        )
    }.map { it.carAvailability.status ?: false }.exhaustive

    /**
     * Requests a payment checkout id for the rental with the chosen brand and wallet option;
     * returns null when the response has none.
     */
    override suspend fun getCheckoutId(
        rentalId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean
    ): AppResult<String?> =
        HttpUtils.safeApiCall {
            getCheckoutIdSafeApiCall(rentalId, rentalPaymentBrand, withWallet)
        }.map { it.getCheckoutId.checkoutId }.exhaustive

    /**
     * Removes only the locally cached checkout id for this rental; it is not suspending and sends
     * no request.
     */
    override fun removeCheckoutId(rentalId: String) {
        localDataSource.removeCheckoutIdCached(rentalId)
    }

    /**
     * Returns the status and errors reported for the rental's checkout id, wrapped in a
     * PaymentStatusResult.
     */
    override suspend fun getPaymentStatus(
        rentalId: String?,
        checkoutId: String?
    ): AppResult<PaymentStatusResult> = HttpUtils.safeApiCall {
        paymentStatusSafeApiCall(rentalId, checkoutId)
    }.map {
        PaymentStatusResult(it.getPaymentStatus.status, it.getPaymentStatus.errors)
    }.exhaustive

    /**
     * Returns whatever localDataSource holds for the current location at the moment of the call;
     * the searches, the branch image and the branch details all read it through here.
     */
    private fun getUserCachedCurrentLocation(): ApplicationLocation {
        return localDataSource.cachedUserCurrentLocation
    }

    /**
     * Home location cache, read by getCars, getCarsOnMap, getCarProfileById and
     * getBranchesActivateForMap.
     */
    private fun getHomeCachedLocation(): ApplicationLocation {
        return localDataSource.cachedHomeLocation
    }

    /**
     * Sends no request; the cached delivery location may be null and is still wrapped in Success.
     */
    override suspend fun getDeliveryLocation(): AppResult<ApplicationLocation?> {
        return AppResult.Success(localDataSource.cachedDeliveryLocationLocation)
    }

    /**
     * The payment methods come from the local getPaymentMethodList, and the return type is
     * narrowed to AppResult.Success, so callers need no failure branch.
     */
    override suspend fun getPaymentMethods(): AppResult.Success<List<PaymentMethodItem>> {
        return AppResult.Success(getPaymentMethodList())
    }

    /**
     * Extension counterpart of getCheckoutId, keyed by the extension id instead of the rental id.
     */
    override suspend fun getExtensionCheckoutId(
        rentalExtensionId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean
    ): AppResult<String?> = HttpUtils.safeApiCall {
        getExtensionCheckoutIdSafeApiCall(rentalExtensionId, rentalPaymentBrand, withWallet)
    }.map {
        it.extensionGetCheckoutId.checkoutId
    }.exhaustive

    /**
     * Extension counterpart of getPaymentStatus, keyed by the extension id.
     */
    override suspend fun getExtensionPaymentStatus(
        rentalExtensionId: String?,
        checkoutId: String?
    ): AppResult<PaymentStatusResult> = HttpUtils.safeApiCall {
        getExtensionPaymentStatusSafeApiCall(rentalExtensionId, checkoutId)
    }.map {
        PaymentStatusResult(it.extensionGetPaymentStatus.status, it.extensionGetPaymentStatus.errors)
    }.exhaustive

    /**
     * Removes only the locally cached checkout id for the extension, as removeCheckoutId does for
     * a rental.
     */
    override fun removeRentalExtensionCheckoutId(rentalExtensionId: String) {
        localDataSource.removeExtensionCheckoutIdCached(rentalExtensionId)
    }

    /**
     * Cancels the extension request; a null status becomes an empty string.
     */
    override suspend fun cancelRentalExtension(extensionId: String?): AppResult<String> =
        HttpUtils.safeApiCall { cancelRentalExtensionSafeApiCall(extensionId) }
            .map { it.cancelRentalExtensionRequest.status.orEmpty() }.exhaustive

    /**
     * Prices an existing rental for the chosen wallet, installment and brand options, and attaches
     * the Tabby error as getAboutRentPrice does; here toCarRentPriceDetails is called without a
     * deliveryType.
     */
    override suspend fun getRentalAboutPrice(
        rentalId: String?,
        withWallet: Boolean,
        withInstallments: Boolean,
        paymentBrand: String?
    ): AppResult<CarRentPriceDetails> {
        // receives the Tabby pre-scoring response during the call
        val response = Ref.ObjectRef<Response<CheckTabbyAvailabilityQuery.Data>>()
        return HttpUtils.safeApiCall {
            rentalAboutPriceSafeApiCall(rentalId, withWallet, withInstallments, paymentBrand,response)
        }.map {
            it.rentalAboutPrice.toCarRentPriceDetails().copy(tabbyErrorMessage = response.element?.data?.tabbyPreScoringCheck?.error)
        }.exhaustive
    }

    /**
     * Pays the whole rental from the wallet; returns the rental id, or null when payByWallet or
     * its rental is null.
     */
    override suspend fun payFullAmountByWallet(rentalId: String?): AppResult<String?> =
        HttpUtils.safeApiCall { payFullAmountByWalletSafeApiCall(rentalId) }
            .map { it.payByWallet?.rental?.id }.exhaustive

    /**
     * Each Tamara and Tabby checkout method from here on returns the pair (checkoutUrl, errors),
     * with null replaced by an empty string or an empty list. A caller can therefore treat an
     * empty URL as "no session" and show the errors.
     */
    override suspend fun getTamaraCheckoutUrl(
        rentalId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        HttpUtils.safeApiCall { tamaraCheckoutUrlSafeApiCall(rentalId, withWallet) }
            .map { it.tamaraCreateCheckoutSession.checkoutUrl.orEmpty() to it.tamaraCreateCheckoutSession.errors.orEmpty() }.exhaustive

    /**
     * Installment checkout session for the rental, with the same pair shape.
     */
    override suspend fun getTamaraInstallmentCheckoutUrl(
        rentalId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        HttpUtils.safeApiCall { getTamaraInstallmentCheckoutUrlSafeApiCall(rentalId, withWallet) }
            .map { it.tamaraCreateInstallmentCheckoutSession.checkoutUrl.orEmpty() to it.tamaraCreateInstallmentCheckoutSession.errors.orEmpty() }.exhaustive

    /**
     * Checkout session for an extension, keyed by the extension id, with the same pair shape.
     */
    override suspend fun getTamaraExtensionCheckoutUrl(
        rentalExtensionId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        HttpUtils.safeApiCall {
            getTamaraExtensionCheckoutUrlSafeApiCall(rentalExtensionId, withWallet)
        }
            .map { it.tamaraCreateExtensionCheckoutSession.checkoutUrl.orEmpty() to it.tamaraCreateExtensionCheckoutSession.errors.orEmpty() }.exhaustive

    /**
     * Tabby checkout session for the rental, with the same pair shape as the Tamara methods.
     */
    override suspend fun getTabbyCheckoutUrl(
        rentalId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        HttpUtils.safeApiCall { tabbyCheckoutUrlSafeApiCall(rentalId, withWallet) }
            .map { it.tabbyCreateCheckoutSession.checkoutUrl.orEmpty() to it.tabbyCreateCheckoutSession.errors.orEmpty() }.exhaustive

    /**
     * Tabby installment checkout session, with the same pair shape.
     */
    override suspend fun getTabbyInstallmentCheckoutUrl(
        rentalId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        HttpUtils.safeApiCall {
            tabbyInstallmentCheckoutUrlSafeApiCall(rentalId, withWallet)
        }
            .map { it.tabbyCreateInstallmentCheckoutSession.checkoutUrl.orEmpty() to it.tabbyCreateInstallmentCheckoutSession.errors.orEmpty() }.exhaustive

    /**
     * Tabby checkout session for an extension, keyed by the extension id.
     */
    override suspend fun getTabbyExtensionCheckoutUrl(
        rentalExtensionId: String?,
        withWallet: Boolean
    ): AppResult<Pair<String, List<String>>> =
        HttpUtils.safeApiCall {
            tabbyExtensionCheckoutUrlSafeApiCall(rentalExtensionId, withWallet)
        }
            .map { it.tabbyCreateExtensionCheckoutSession.checkoutUrl.orEmpty() to it.tabbyCreateExtensionCheckoutSession.errors.orEmpty() }.exhaustive

    /**
     * Loads the terms and conditions for the given section; the mapper receives the whole response
     * and may yield null.
     */
    override suspend fun getTermsAndConditions(termsAndConditionsSection: TermsAndConditionsSection?): AppResult<TermsAndConditions?> =
        HttpUtils.safeApiCall { getTermsAndConditionsSafeApiCall(termsAndConditionsSection) }
            .map { it.toTermsAndConditions() }.exhaustive

    /**
     * Installment counterpart of getCheckoutId, with the same brand and wallet inputs.
     */
    override suspend fun getInstallmentCheckoutId(
        rentalId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean
    ): AppResult<String?> =
        HttpUtils.safeApiCall {
            installmentCheckoutIdSafeApiCall(rentalId, rentalPaymentBrand, withWallet)
        }.map { it.installmentGetCheckoutId.checkoutId }.exhaustive

    /**
     * Installment counterpart of getPaymentStatus.
     */
    override suspend fun getInstallmentPaymentStatus(
        rentalId: String?,
        checkoutId: String?
    ): AppResult<PaymentStatusResult> = HttpUtils.safeApiCall {
        installmentPaymentStatusSafeApiCall(rentalId, checkoutId)
    }.map {
        PaymentStatusResult(
            it.installmentGetPaymentStatus.status,
            it.installmentGetPaymentStatus.errors
        )
    }.exhaustive

    /**
     * Records a cash payment for an installment; the installment field is read and then discarded,
     * and the method returns Unit on success.
     */
    override suspend fun payInstallmentWithCash(rentalId: String?): AppResult<Unit> =
        HttpUtils.safeApiCall { payInstallmentWithCashSafeApiCall(rentalId) }
            .map {
                it.installmentCashPayment.installment
                Unit
            }.exhaustive

    /**
     * Pays the extension in full from the wallet; rentalDateExtensionRequest is read and
     * discarded, and the method returns Unit.
     */
    override suspend fun payExtensionFullAmountByWallet(extensionId: String?): AppResult<Unit> =
        HttpUtils.safeApiCall { payExtensionFullAmountByWalletSafeApiCall(extensionId) }
            .map {
                it.extensionPayByWallet?.rentalDateExtensionRequest
                Unit
            }.exhaustive

    /**
     * Creates an extension request for an installment rental; unlike createExtensionRequest, it
     * sends no payment method or wallet flag.
     */
    override suspend fun createInstallmentsExtensionRequest(
        rentalId: String?,
        dropOffDate: String?,
        dropOffTime: String?
    ): AppResult<String?> =
        HttpUtils.safeApiCall {
            createInstallmentsExtensionRequestSafeApiCall(rentalId, dropOffDate, dropOffTime)
        }.map {
            it.createRentalDateExtensionRequest.rentalDateExtensionRequest?.id
        }.exhaustive

    /**
     * Edits an installment extension request by its id and returns the updated request's id, or
     * null.
     */
    override suspend fun editInstallmentsExtensionRequest(extensionId: String?, dropOffDate: String?, dropOffTime: String?): AppResult<String?> =
        HttpUtils.safeApiCall {
            editInstallmentsExtensionRequestSafeApiCall(extensionId, dropOffDate, dropOffTime)
        }.map {
            it.updateRentalDateExtensionRequest.rentalDateExtensionRequest?.id
        }.exhaustive
}
