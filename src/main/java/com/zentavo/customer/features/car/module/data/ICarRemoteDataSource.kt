/*
 * Wraps the car-rental GraphQL operations behind suspend methods: car and branch search,
 * availability, pricing, creating and cancelling rentals, card, wallet, Tabby and Tamara payments,
 * payment status checks, and rental extensions. Each method turns its Kotlin arguments into the
 * variables of one generated operation. Nullable values are wrapped in Input, numeric ids become
 * strings, and app enums or brand strings are mapped onto schema enums. The operation is then sent
 * through apolloClient.query or mutate, and the method suspends on await. The raw Response comes
 * back untouched, so callers check data and errors themselves; only rentCar adds a side effect.
 */
package com.zentavo.customer.features.car.module.data

import android.os.Bundle

import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.data.remote.IRemoteDataSource
import com.calridex.base.utils.LocaleHelper
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.zentavo.customer.features.car.module.domain.TermsAndConditionsSection
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.pelrovo.AboutRentPriceQuery
import com.pelrovo.BranchDeliveryAvailabilityQuery
import com.pelrovo.BranchDetailsQuery
import com.pelrovo.CancelRentalExtensionMutation
import com.pelrovo.CancelRentalMutation
import com.pelrovo.CarProfileQuery
import com.pelrovo.CarsOnMapQuery
import com.pelrovo.CarsQuery
import com.pelrovo.CheckCarAvailabilityQuery
import com.pelrovo.CheckTabbyAvailabilityQuery
import com.pelrovo.CreateExtensionRequestMutation
import com.pelrovo.CreateInstallmentsExtensionRequestMutation
import com.pelrovo.CreateRentalMutation
import com.pelrovo.CustomerAPIRentalDetailsQuery
import com.pelrovo.CustomerRateRentalMutation
import com.pelrovo.CustomerRentalDetailsQuery
import com.pelrovo.CustomerRentalsQuery
import com.pelrovo.CustomerUpdatePendingRentalMutation
import com.pelrovo.EditExtensionRequestMutation
import com.pelrovo.EditInstallmentsExtensionRequestMutation
import com.pelrovo.ExtraServicesQuery
import com.pelrovo.GetActiveBranchesForMapQuery
import com.pelrovo.GetCancelReasonsQuery
import com.pelrovo.GetCheckoutQuery
import com.pelrovo.GetCustomerCurrentRentalsCountQuery
import com.pelrovo.GetInstallmentCheckoutIdQuery
import com.pelrovo.GetInstallmentPaymentStatusQuery
import com.pelrovo.GetInsuranceTypesQuery
import com.pelrovo.GetMakeTypesQuery
import com.pelrovo.GetModelTypesQuery
import com.pelrovo.GetPaymentStatusQuery
import com.pelrovo.GetRentalExtensionCheckoutIdQuery
import com.pelrovo.GetRentalExtensionDetailsQuery
import com.pelrovo.GetRentalExtensionPaymentStatusQuery
import com.pelrovo.GetTermsAndConditionsQuery
import com.pelrovo.GetUnseenConfirmedExtendedRentalsQuery
import com.pelrovo.GetVehicleTypesQuery
import com.pelrovo.PayExtensionFullAmountByWalletMutation
import com.pelrovo.PayFullAmountByWalletMutation
import com.pelrovo.PayInstallmentWithCashMutation
import com.pelrovo.RentalAboutPriceQuery
import com.pelrovo.SetSeenConfirmedExtendedRentalsMutation
import com.pelrovo.SimpleCarQuery
import com.pelrovo.SpecialExtraServicesQuery
import com.pelrovo.TabbyCheckoutUrlMutation
import com.pelrovo.TabbyExtensionCheckoutUrlMutation
import com.pelrovo.TabbyInstallmentCheckoutUrlMutation
import com.pelrovo.TamaraCheckoutUrlMutation
import com.pelrovo.TamaraExtensionCheckoutUrlMutation
import com.pelrovo.TamaraInstallmentCheckoutUrlMutation
import com.pelrovo.type.AboutPricePaymentMethod
import com.pelrovo.type.CouponPaymentBrand
import com.pelrovo.type.LoyaltyType
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalPaymentBrand
import com.pelrovo.type.TermsAndConditionSectionEnum

import org.json.JSONObject

/**
 * Every member has a default body, so an implementing class gets the whole remote API just by
 * implementing the interface. The outside state these bodies read is apolloClient and, for the
 * Tabby calls, the current app language from LocaleHelper.
 */
interface ICarRemoteDataSource : IRemoteDataSource {

    /**
     * Search query for the car list. yearFrom and yearTo are non-null, so both are always sent,
     * while Input.optional leaves any other null argument out of the variables. Integer id filters
     * are sent as strings: extraServiceIds [3, 7] becomes ["3", "7"], couponId 12 becomes "12",
     * and bannerId is converted the same way.
     */
    suspend fun getSimpleCars(
        lat: Double? = null,
        lng: Double? = null,
        distance: Double? = null,
        pickUpLocationId: String? = null,
        dropOffLocationId: String? = null,
        pickStartDate: String? = null,
        pickStartTime: String? = null,
        pickEndDate: String? = null,
        pickEndTime: String? = null,
        userLat: Double? = null,
        userLng: Double? = null,
        canDelivery: Boolean? = null,
        pickUpDeliverLat: Double? = null,
        pickUpDeliverLng: Double? = null,
        dropOffDeliverLat: Double? = null,
        dropOffDeliverLng: Double? = null,
        limit: Int? = null,
        page: Int? = null,
        filter: String? = null,
        yearFrom: Int,
        yearTo: Int,
        vehicleType: String? = null,
        makeTypeId: String? = null,
        transmissionType: String? = null,
        modelId: String? = null,
        insuranceId: Int? = null,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIds: List<Int>?,
        isInstantConfirmation: Boolean?,
        couponId: Int?,
        handoverAnotherCity: Boolean?,
        airportId: String?,
        bannerId: Int?,
    ): Response<SimpleCarQuery.Data> {
        // enabled is hard-coded to true, so this search never asks for disabled cars. makeTypeId
        // and modelId go out under the variable names make and model.
        return apolloClient.query(
            SimpleCarQuery(
                lat = Input.optional(lat),
                lng = Input.optional(lng),
                pickUpLocationId = Input.optional(pickUpLocationId),
                distance = Input.optional(distance),
                dropOffLocationId = Input.optional(dropOffLocationId),
                pickStartDate = Input.optional(pickStartDate),
                pickStartTime = Input.optional(pickStartTime),
                pickEndDate = Input.optional(pickEndDate),
                pickEndTime = Input.optional(pickEndTime),
                userLat = Input.optional(userLat),
                userLng = Input.optional(userLng),
                filter = Input.optional(filter),
                limit = Input.optional(limit),
                page = Input.optional(page),
                canDelivery = Input.optional(canDelivery),
                pickUpDeliverLat = Input.optional(pickUpDeliverLat),
                pickUpDeliverLng = Input.optional(pickUpDeliverLng),
                dropOffDeliverLat = Input.optional(dropOffDeliverLat),
                dropOffDeliverLng = Input.optional(dropOffDeliverLng),
                enabled = Input.optional(true),
                isInstantConfirmation = Input.optional(isInstantConfirmation)
                , make = Input.optional(makeTypeId),
                model = Input.optional(modelId),
                yearFrom = Input.optional(yearFrom),
                yearTo = Input.optional(yearTo),
                vehicleType = Input.optional(vehicleType),
                transmissionType = Input.optional(transmissionType),
                insuranceId = Input.optional(insuranceId),
                dailyPriceFrom = Input.optional(dailyPriceFrom),
                dailyPriceTo = Input.optional(dailyPriceTo),
                isUnlimited = Input.optional(isUnlimited),
                extraServiceIdList = Input.optional(extraServiceIds?.map { it.toString() }),
                couponId = Input.optional(couponId?.toString()),
                handoverAnotherCity = Input.optional(handoverAnotherCity),
                airportId = Input.optional(airportId) ,
                bannerId = Input.optional(bannerId?.toString())
            )

        ).await()
    }


    /**
     * Fuller car search over CarsQuery. Unlike getSimpleCars, every filter here is nullable, and
     * extraServiceIdList already holds strings, so it is passed through as given. vehicleType is
     * an Int turned into a string, so 4 becomes "4". userLat and userLng are sent as user_lat and
     * user_lng.
     */
    suspend fun getCars(
        lat: Double? = null,
        lng: Double? = null,
        distance: Double? = null,
        pickUpLocationId: String? = null,
        dropOffLocationId: String? = null,
        pickStartDate: String? = null,
        pickStartTime: String? = null,
        pickEndDate: String? = null,
        pickEndTime: String? = null,
        userLat: Double? = null,
        userLng: Double? = null,
        canDelivery: Boolean? = null,
        pickUpDeliverLat: Double? = null,
        pickUpDeliverLng: Double? = null,
        dropOffDeliverLat: Double? = null,
        dropOffDeliverLng: Double? = null,
        limit: Int? = null,
        page: Int? = null,
        filter: String? = null,
        make: String? = null,
        model: String? = null,
        yearTo: Int? = null,
        yearFrom: Int? = null,
        version: String? = null,
        vehicleType: Int? = null,
        transmissionType: String? = null,
        insuranceId: Int? = null,
        dailyPriceFrom: Int? = null,
        dailyPriceTo: Int? = null,
        isUnlimited: Boolean? = null,
        sortBy: String? = null,
        isInstantConfirmation: Boolean? = null,
        extraServiceIdList: List<String>?,
        couponId: Int? = null,
        handoverAnotherCity: Boolean? = null,
        airportId: String? = null,

        ): Response<CarsQuery.Data> {
        // isActive is fixed at true. The five name and mileage filters at the end are always
        // Input.absent, so callers of this method cannot set them. sortBy and version are sent
        // only when non-null.
        return apolloClient.query(
            CarsQuery(
                lat = Input.optional(lat),
                lng = Input.optional(lng),
                pickUpLocationId = Input.optional(pickUpLocationId),
                distance = Input.optional(distance),
                dropOffLocationId = Input.optional(dropOffLocationId),
                pickStartDate = Input.optional(pickStartDate),
                pickStartTime = Input.optional(pickStartTime),
                pickEndDate = Input.optional(pickEndDate),
                pickEndTime = Input.optional(pickEndTime),
                user_lat = Input.optional(userLat),
                user_lng = Input.optional(userLng),
                filter = Input.optional(filter),
                limit = Input.optional(limit),
                page = Input.optional(page),
                canDelivery = Input.optional(canDelivery),
                pickUpDeliverLat = Input.optional(pickUpDeliverLat),
                pickUpDeliverLng = Input.optional(pickUpDeliverLng),
                dropOffDeliverLat = Input.optional(dropOffDeliverLat),
                dropOffDeliverLng = Input.optional(dropOffDeliverLng),
                isActive = Input.optional(true),
                isInstantConfirmation = Input.optional(isInstantConfirmation),
                make = Input.optional(make),
                modelId = Input.optional(model),
                version = Input.optional(version),
                yearFrom = Input.optional(yearFrom),
                yearTo = Input.optional(yearTo),
                vehicleType = Input.optional(vehicleType?.toString()),
                transmission = Input.optional(transmissionType),
                insuranceType = Input.optional(insuranceId),
                dailyPriceFrom = Input.optional(dailyPriceFrom),
                dailyPriceTo = Input.optional(dailyPriceTo),
                isUnlimited = Input.optional(isUnlimited),
                sortBy = Input.optional(sortBy),
                extraServiceId = Input.optional(extraServiceIdList),
                couponId = Input.optional(couponId?.toString()),
                handoverAnotherCity = Input.optional(handoverAnotherCity),
                airportId = Input.optional(airportId),
                carVersionName = Input.absent(), kmFrom = Input.absent(), kmTo = Input.absent(),
                carModelName = Input.absent(), makeName = Input.absent()
            )

        ).await()
    }

    /**
     * Map variant of the search. It has no lat, lng, distance, filter or pick time arguments, but
     * it can narrow the search to one branch, whose Int id is sent as a string (branchId 9 becomes
     * "9"). canDelivery, sortBy, the four delivery coordinates and airportId have no defaults, so
     * every caller must pass them, though a null still drops them from the request.
     */
    suspend fun getCarsOnMap(
        canDelivery: Boolean?,
        pickUpLocationId: String? = null,
        dropOffLocationId: String? = null,
        pickStartDate: String? = null,
        pickEndDate: String? = null,
        userLat: Double? = null,
        userLng: Double? = null,
        limit: Int? = null,
        page: Int? = null,
        branchId: Int? = null,
        sortBy: String?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double?,
        dropOffDeliverLng: Double?,
        make: String? = null,
        modelId: String? = null,
        yearTo: Int? = null,
        yearFrom: Int? = null,
        version: String? = null,
        vehicleType: String? = null,
        transmissionType: String? = null,
        insuranceId: Int? = null,
        dailyPriceFrom: Int? = null,
        dailyPriceTo: Int? = null,
        isUnlimited: Boolean? = null,
        extraServiceIdList: List<String>?,
        airportId: String?
    ): Response<CarsOnMapQuery.Data> {

        // As in getCars, isActive is always true. vehicleType here is already a String and goes
        // through unchanged.
        return apolloClient.query(
            CarsOnMapQuery(
                pickUpLocationId = Input.optional(pickUpLocationId),
                dropOffLocationId = Input.optional(dropOffLocationId),
                pickStartDate = Input.optional(pickStartDate),
                pickEndDate = Input.optional(pickEndDate),
                user_lat = Input.optional(userLat),
                user_lng = Input.optional(userLng),
                limit = Input.optional(limit),
                page = Input.optional(page),
                canDelivery = Input.optional(canDelivery),
                pickUpDeliverLat = Input.optional(pickUpDeliverLat),
                pickUpDeliverLng = Input.optional(pickUpDeliverLng),
                dropOffDeliverLat = Input.optional(dropOffDeliverLat),
                dropOffDeliverLng = Input.optional(dropOffDeliverLng),
                isActive = Input.optional(true),
                branchId = Input.optional(branchId?.toString()),
                make = Input.optional(make),
                modelId = Input.optional(modelId),
                yearFrom = Input.optional(yearFrom),
                yearTo = Input.optional(yearTo),
                vehicleType = Input.optional(vehicleType),
                transmission = Input.optional(transmissionType),
                insuranceType = Input.optional(insuranceId),
                dailyPriceFrom = Input.optional(dailyPriceFrom),
                dailyPriceTo = Input.optional(dailyPriceTo),
                isUnlimited = Input.optional(isUnlimited),
                sortBy = Input.optional(sortBy),
                extraServiceIds = Input.optional(extraServiceIdList),
                airportId = Input.optional(airportId)
            )
        ).await()
    }


    /**
     * Loads one car's profile. The user coordinates are non-null Doubles, so both are always sent.
     * The three constructor arguments are positional, so their order must match CarProfileQuery.
     */
    suspend fun getCarById(
        id: String, userLat: Double, userLng: Double
    ): Response<CarProfileQuery.Data> {


        val userLatInput = Input.optional(userLat)
        val userLngInput = Input.optional(userLng)
        return apolloClient.query(
            CarProfileQuery(
                id, userLatInput, userLngInput
            )
        ).await()

    }


    /**
     * Sends GetVehicleTypesQuery with no variables and returns its Response as is.
     */
    suspend fun getVehicleTypes(): Response<GetVehicleTypesQuery.Data> {

        return apolloClient.query(
            GetVehicleTypesQuery()
        ).await()

    }

    /**
     * A null limit is left out of the variables rather than sent as an explicit null.
     */
    suspend fun getCarMakeTypes(
        limit: Int?
    ): Response<GetMakeTypesQuery.Data> {

        return apolloClient.query(
            GetMakeTypesQuery(
                Input.optional(limit),
            )
        ).await()

    }

    /**
     * The make filter is sent as a list of strings, so makeId 12 becomes ["12"]. A null makeId
     * skips the let, and Input.optional(null) then omits the filter entirely.
     */
    suspend fun getCarModelTypes(
        limit: Int?, makeId: Int?
    ): Response<GetModelTypesQuery.Data> {
        return apolloClient.query(
            GetModelTypesQuery(Input.optional(limit), Input.optional(makeId?.let { listOf(it.toString()) }))
        ).await()
    }

    /**
     * Takes no variables and returns the insurance types Response unchanged.
     */
    suspend fun getCarInsuranceTypes(): Response<GetInsuranceTypesQuery.Data> {

        return apolloClient.query(
            GetInsuranceTypesQuery()
        ).await()

    }


    /**
     * Creates a rental and returns the mutation Response. Required ids, dates and times go in as
     * plain values. Optional delivery fields, extra-service lists, coupon and flags go through
     * Input.optional. Extra-service ids are stringified as in the search methods. isOnline picks
     * the payment method: true sends ONLINE and false sends CASH.
     */
    suspend fun rentCar(
        carId: String,
        userId: String,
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
        allyExtraServiceIds: List<Int>?,
        branchExtraServiceIds: List<Int>?,
        isUnlimited: Boolean?,
        couponId: Int?,
        withWallet: Boolean,
        withInstallments: Boolean,
        partnerType: PartnerType?
    ): Response<CreateRentalMutation.Data> {

        // loyaltyType is ALFURSAN only when partnerType is PartnerType.Alfursan. Any other
        // partner, or null, yields null, and the field is left out. withWallet and
        // withInstallments are non-null, so both are always sent.
        val response= apolloClient.mutate(
            CreateRentalMutation(
                carId = carId,
                userId = userId,
                insuranceId = insuranceId,
                pickUpCityId = pickUpCityId,
                pickUpDate = pickUpDate,
                pickUpTime = pickUpTime,
                dropOffCityId = dropOffCityId,
                dropOffBranchId = dropOffBranchId,
                dropOffDate = dropOffDate,
                dropOffTime = dropOffTime,
                deliverAddress = Input.optional(deliverAddress),
                deliverLat = Input.optional(deliverLat),
                deliverLng = Input.optional(deliverLng),
                deliverType = Input.optional(deliverType),
                paymentMethod = if (isOnline) PaymentMethod.ONLINE else PaymentMethod.CASH,
                allyExtraServices = Input.optional(allyExtraServiceIds?.map { it.toString() }),
                branchExtraServices = Input.optional(branchExtraServiceIds?.map { it.toString() }),
                isUnlimited = Input.optional(isUnlimited),
                couponId = Input.optional(couponId?.toString()),
                withWallet = Input.optional(withWallet),
                withInstallments = Input.optional(withInstallments),
                loyaltyType = Input.optional(if (partnerType == PartnerType.Alfursan) LoyaltyType.ALFURSAN else null)
            )
        ).await()

        // The logging branch runs only when the server reported no GraphQL errors but
        // createRental.pendingRentalId is null or empty. Because of the safe calls, a missing data
        // or createRental object also counts as empty.
        if (!response.hasErrors()&& response.data?.createRental?.pendingRentalId.isNullOrEmpty()){

            // No pending rental id came back: log the request variables to analytics
            try {
                // composeRequestBody serializes the operation, with its variables, into the JSON
                // request body as an Okio ByteString. That body is decoded as UTF-8 on the next
                // line.
                val requestBody = response.operation().composeRequestBody()
                val obj = JSONObject(requestBody.utf8())
                // getJSONObject throws JSONException when the body has no variables key.
                // toString(2) pretty-prints the object with a two-space indent before it goes into
                // the event Bundle.
                val variables = obj.getJSONObject("variables").toString(2)
                AppFirebaseAnalytics.logEvent("rental-created", Bundle().apply {
                    putString("rental-body", variables)
                })
            }catch (e:java.lang.Exception){
                // Any Exception raised while building or logging the event is only printed. The
                // rental Response below is still returned in that case.
                e.printStackTrace()
            }

        }

        // Returned unchanged whether or not the event was logged, so the caller still judges
        // success from data and errors.
        return response
    }

    /**
     * All five arguments are required and sent as plain values, so no variable is ever omitted.
     */
    suspend fun checkCarAvailability(
        carId: String,
        pickUpDate: String,
        pickUpTime: String,
        dropOffDate: String,
        dropOffTime: String,
    ): Response<CheckCarAvailabilityQuery.Data> {
        return apolloClient.query(
            CheckCarAvailabilityQuery(
                carId = carId,
                pickUpDate = pickUpDate,
                pickUpTime = pickUpTime,
               dropOffDate =  dropOffDate,
                dropOffTime =dropOffTime
            )
        ).await()
    }


    /**
     * Price quote for a rental that does not exist yet. Extra-service ids are stringified, and
     * handoverAnotherCityBranchId is sent as handoverBranchId. Unlike rentCar, the payment method
     * is optional, and a null leaves it out of the quote.
     */
    suspend fun getAboutRentPrice(
        carId: String,
        insuranceId: String,
        deliveryType: String?,
        pickUpDate: String,
        pickUpTime: String,
        dropOffDate: String,
        dropOffTime: String,
        allyExtraServiceIds: List<Int>?,
        branchExtraServiceIds: List<Int>?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        isUnlimited: Boolean?,
        handoverAnotherCityBranchId: String?,
        couponId: Int?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean,
        withInstallments: Boolean,
        paymentBrand: String?,
    ): Response<AboutRentPriceQuery.Data> {
        // paymentBrand is matched as an exact, case-sensitive string. TAMARA, MADA and CREDIT_CARD
        // map to CouponPaymentBrand values; anything else, such as null or "mada", sends no brand.
        // withInstallments goes out as payWithInstallments, and withWallet is always sent.
        return apolloClient.query(
            AboutRentPriceQuery(
                carId = carId,
                insuranceId = insuranceId,
                deliveryType = Input.optional(deliveryType),
                pickUpDate = pickUpDate,
                pickUpTime = pickUpTime,
                dropOffDate = dropOffDate,
                dropOffTime = dropOffTime,
                allyExtraServices = Input.optional(allyExtraServiceIds?.map { it.toString() }),
                branchExtraServices = Input.optional(branchExtraServiceIds?.map { it.toString() }),
                pickUpDeliverLat = Input.optional(pickUpDeliverLat),
                pickUpDeliverLng = Input.optional(pickUpDeliverLng),
                isUnlimited = Input.optional(isUnlimited),
                handoverBranchId = Input.optional(handoverAnotherCityBranchId),
                couponId = Input.optional(couponId?.toString()),
                paymentMethod = when (paymentMethod) {
                    // PaymentMethod is translated to the separate AboutPricePaymentMethod enum.
                    // Any other value, including null, falls to else, and the field is omitted.
                    PaymentMethod.ONLINE -> Input.optional(AboutPricePaymentMethod.ONLINE)
                    PaymentMethod.CASH -> Input.optional(AboutPricePaymentMethod.CASH)
                    else -> Input.absent()
                },
                withWallet = Input.optional(withWallet),
                payWithInstallments = Input.optional(withInstallments),
                paymentBrand = when (paymentBrand) {
                    "TAMARA" -> Input.optional(CouponPaymentBrand.TAMARA)
                    "MADA" -> Input.optional(CouponPaymentBrand.MADA)
                    "CREDIT_CARD" -> Input.optional(CouponPaymentBrand.CREDIT_CARD)
                    else -> Input.absent()
                }
            )
        ).await()
    }


    /**
     * Gets a card checkout id for an existing rental. The brand is optional and omitted when null,
     * while withWallet is always sent.
     */
    suspend fun getCheckoutId(
        rentalId: String,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean,
    ): Response<GetCheckoutQuery.Data> {
        return apolloClient.query(
            GetCheckoutQuery(
                rentalId = rentalId,
                paymentBrand = Input.optional(rentalPaymentBrand),
                withWallet = Input.optional(withWallet)
            )
        ).await()
    }
    /**
     * Takes the same inputs as getCheckoutId but sends them to GetInstallmentCheckoutIdQuery. The
     * caller chooses the flow by choosing the method.
     */
    suspend fun getInstallmentCheckoutId(
        rentalId: String,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean,
    ): Response<GetInstallmentCheckoutIdQuery.Data> {
        return apolloClient.query(
            GetInstallmentCheckoutIdQuery(
                rentalId = rentalId,
                paymentBrand = Input.optional(rentalPaymentBrand),
                withWallet = Input.optional(withWallet)
            )
        ).await()
    }

    /**
     * Requests a Tabby checkout URL through a mutation. The locale follows the app's current
     * language, read at call time: ENGLISH sends ENGLISH.code and ARABIC sends ARABIC.code. Any
     * other language gives null, which leaves locale out of the request.
     */
    suspend fun getTabbyCheckoutUrl(
        rentalId: String,
        withWallet: Boolean,
    ): Response<TabbyCheckoutUrlMutation.Data> {
        return apolloClient.mutate(
            TabbyCheckoutUrlMutation(
                rentalId = rentalId,
                withWallet = Input.optional(withWallet),
                locale = Input.optional(
                    when (LocaleHelper.getCurrentLanguage()) {
                        ApplicationLanguage.ENGLISH -> ApplicationLanguage.ENGLISH.code
                        ApplicationLanguage.ARABIC -> ApplicationLanguage.ARABIC.code
                        else -> null
                    }
                )
            )
        ).await()
    }

    /**
     * Installment counterpart of getTabbyCheckoutUrl. It uses the same locale rule; only the
     * mutation differs.
     */
    suspend fun getTabbyInstallmentCheckoutUrl(
        rentalId: String,
        withWallet: Boolean,
    ): Response<TabbyInstallmentCheckoutUrlMutation.Data> {
        return apolloClient.mutate(
            TabbyInstallmentCheckoutUrlMutation(
                rentalId = rentalId,
                withWallet = Input.optional(withWallet),
                locale = Input.optional(
                    when (LocaleHelper.getCurrentLanguage()) {
                        ApplicationLanguage.ENGLISH -> ApplicationLanguage.ENGLISH.code
                        ApplicationLanguage.ARABIC -> ApplicationLanguage.ARABIC.code
                        else -> null
                    }
                )
            )
        ).await()
    }

    /**
     * Tamara checkout mutation. Unlike the Tabby calls, it sends no locale, only the rental id and
     * the wallet flag.
     */
    suspend fun getTamaraCheckoutUrl(
        rentalId: String,
        withWallet: Boolean,
    ): Response<TamaraCheckoutUrlMutation.Data> {
        return apolloClient.mutate(
            TamaraCheckoutUrlMutation(
                rentalId = rentalId,
                withWallet = Input.optional(withWallet),
            )
        ).await()
    }

    /**
     * Installment variant of getTamaraCheckoutUrl, with the same two variables.
     */
    suspend fun getTamaraInstallmentCheckoutUrl(
        rentalId: String,
        withWallet: Boolean,
    ): Response<TamaraInstallmentCheckoutUrlMutation.Data> {
        return apolloClient.mutate(
            TamaraInstallmentCheckoutUrlMutation(
                rentalId = rentalId,
                withWallet = Input.optional(withWallet)
            )
        ).await()
    }

    /**
     * The method takes rentalId first, but the generated constructor is called positionally with
     * checkoutId first. Both are Strings, so a swap would still compile.
     */
    suspend fun getPaymentStatus(
        rentalId: String,
        checkoutId: String,
    ): Response<GetPaymentStatusQuery.Data> {
        return apolloClient.query(
            GetPaymentStatusQuery(
                checkoutId,
                rentalId
            )
        ).await()
    }
    /**
     * Same positional order as getPaymentStatus: checkoutId is passed before rentalId.
     */
    suspend fun getInstallmentPaymentStatus(
        rentalId: String,
        checkoutId: String,
    ): Response<GetInstallmentPaymentStatusQuery.Data> {
        return apolloClient.query(
            GetInstallmentPaymentStatusQuery(
                checkoutId,
                rentalId
            )
        ).await()
    }

    /**
     * Paged rental list. Each of page, limit and status is left out when null, so a call with all
     * nulls sends no variables.
     */
    suspend fun getCustomerRentals(
        page: Int?, limit: Int?, status: String?
    ): Response<CustomerRentalsQuery.Data> {
        return apolloClient.query(
            CustomerRentalsQuery(
                limit = Input.optional(limit),
                page = Input.optional(page),
                status = Input.optional(status)
            )
        ).await()
    }

    /**
     * Fetches a single rental by id through CustomerRentalDetailsQuery.
     */
    suspend fun getCustomerRentalDetails(id: String): Response<CustomerRentalDetailsQuery.Data> {
        return apolloClient.query(
            CustomerRentalDetailsQuery(
               id
            )
        ).await()
    }
    /**
     * Takes the same id argument as getCustomerRentalDetails but runs a different generated query,
     * so its Data type is separate.
     */
    suspend fun getCustomerAPIRentalDetails(id: String): Response<CustomerAPIRentalDetailsQuery.Data> {
        return apolloClient.query(
            CustomerAPIRentalDetailsQuery(
                id
            )
        ).await()
    }


    /**
     * Sends the amount as the query's only variable, always present since it is a non-null Double.
     */
    suspend fun checkTabbyAvailability(
        amount: Double
    ): Response<CheckTabbyAvailabilityQuery.Data> {

        return apolloClient.query(
            CheckTabbyAvailabilityQuery(
                amount
            )
        ).await()

    }


    /**
     * rate goes out as rating and comment as review. A null comment leaves review out, while
     * rental and rating are always sent.
     */
    suspend fun rateRental(rentalId: String, rate: Int, comment: String?): Response<CustomerRateRentalMutation.Data> {
        return apolloClient.mutate(
            CustomerRateRentalMutation(
                rental = rentalId,
                rating = rate,
                review = Input.optional(comment)
            )
        ).await()
    }

    /**
     * Arguments are positional: the id, then the reason ids as a List of Int sent as-is, then the
     * optional free-text reason, omitted when null. An empty reasons list is still sent.
     */
    suspend fun cancelRental(
        id: String,
        reasons: List<Int>,
        otherReason: String?
    ): Response<CancelRentalMutation.Data> {
        return apolloClient.mutate(
            CancelRentalMutation(
                id,
                reasons,
                Input.optional(otherReason)
            )
        ).await()
    }

    /**
     * Branch markers for the map, filtered like the car searches. Extra-service ids are
     * stringified, makeTypeId is sent as make, transmissionType as transmission and insuranceId as
     * insuranceType. Every other null filter is left out.
     */
    suspend fun getBranchesActivateForMap(
        pickUpLocationLat: Double?,
        pickUpLocationLng: Double?,
        pickUpLocationId: String?,
        dropOffLocationId: String?,
        pickStartDate: String?,
        pickEndDate: String?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double?,
        dropOffDeliverLng: Double?,
        canDelivery: Boolean? = null,
        yearFrom: Int,
        yearTo: Int,
        vehicleType: String? = null,
        makeTypeId: String? = null,
        transmissionType: String? = null,
        modelId: String? = null,
        insuranceId: Int? = null,
        dailyPriceFrom: Int?,
        dailyPriceTo: Int?,
        isUnlimited: Boolean?,
        extraServiceIds: List<Int>?,
        airportId: String?,
    ): Response<GetActiveBranchesForMapQuery.Data> {
        // yearFrom and yearTo are always sent.
        return apolloClient.query(
            GetActiveBranchesForMapQuery(
                pickStartDate = Input.optional(pickStartDate),
                pickEndDate = Input.optional(pickEndDate),
                pickUpLocationLat = Input.optional(pickUpLocationLat),
                pickUpLocationLng = Input.optional(pickUpLocationLng),
                dropOffDeliverLat = Input.optional(dropOffDeliverLat),
                dropOffDeliverLng = Input.optional(dropOffDeliverLng),
                pickUpLocationId = Input.optional(pickUpLocationId),
                dropOffLocationId = Input.optional(dropOffLocationId),
                pickUpDeliverLat = Input.optional(pickUpDeliverLat),
                pickUpDeliverLng = Input.optional(pickUpDeliverLng),
                yearFrom = Input.optional(yearFrom),
                yearTo = Input.optional(yearTo),
                isUnlimited = Input.optional(isUnlimited),
                extraServiceIds = Input.optional(extraServiceIds?.map { it.toString() }),
                vehicleType = Input.optional(vehicleType),
                transmission = Input.optional(transmissionType),
                make = Input.optional(makeTypeId),
                modelId = Input.optional(modelId),
                insuranceType = Input.optional(insuranceId),
                canDelivery = Input.optional(canDelivery),
                dailyPriceFrom = Input.optional(dailyPriceFrom),
                dailyPriceTo = Input.optional(dailyPriceTo),
                airportId = Input.optional(airportId)
            )
        ).await()
    }


    /**
     * id is nullable in the signature but force-unwrapped, so passing null throws
     * NullPointerException before any request is made. Null user coordinates are simply omitted.
     */
    suspend fun getBranchDetails(id: String?, userLat: Double?, userLng: Double?): Response<BranchDetailsQuery.Data> {
        return apolloClient.query(
            BranchDetailsQuery(
                id!!,
                userLat=Input.optional(userLat),
                userLng=Input.optional(userLng)
            )
        ).await()
    }

    /**
     * branchId!! throws NullPointerException on null before the query is built. The two
     * coordinates are non-null and always sent.
     */
    suspend fun getBranchDeliveryAvailability(
        pickUpDeliverLat: Double, pickUpDeliverLng: Double, branchId: String?
    ): Response<BranchDeliveryAvailabilityQuery.Data> {
        return apolloClient.query(
            BranchDeliveryAvailabilityQuery(
                branchId = branchId!!,
                pickUpDeliverLat = pickUpDeliverLat,
                pickUpDeliverLng = pickUpDeliverLng
            )
        ).await()
    }

    /**
     * Price breakdown for a rental that already exists. rentalId!! throws on null. paymentBrand is
     * matched as in getAboutRentPrice but onto RentalPaymentBrand: "MADA" sends
     * RentalPaymentBrand.MADA, and any unmatched string or null sends nothing.
     */
    suspend fun getRentalAboutPrice(
        rentalId: String?,
        withWallet:Boolean,
        withInstallments:Boolean,
        paymentBrand:String?,
    ): Response<RentalAboutPriceQuery.Data> {
        return apolloClient.query(
            RentalAboutPriceQuery(rentalId!!, Input.optional(withWallet),
                Input.optional(withInstallments),
                when (paymentBrand) {
                    "TAMARA" -> Input.optional(RentalPaymentBrand.TAMARA)
                    "MADA" -> Input.optional(RentalPaymentBrand.MADA)
                    "CREDIT_CARD" -> Input.optional(RentalPaymentBrand.CREDIT_CARD)
                    else -> Input.absent()
                })
        ).await()
    }

    /**
     * Every argument except withWallet is nullable yet force-unwrapped, paymentMethod included. A
     * null in any of them throws NullPointerException before the mutation is sent. withWallet is
     * passed as a plain Boolean, not an Input.
     */
    suspend fun createExtensionRequest(
        rentalId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean
    ): Response<CreateExtensionRequestMutation.Data> {
        return apolloClient.mutate(
            CreateExtensionRequestMutation(
                rentalId = rentalId!!,
                dropOffDate = dropOffDate!!,
                dropOffTime = dropOffTime!!,
                paymentMethod = paymentMethod!!,
                withWallet = withWallet
            )
        ).await()
    }

    /**
     * Installment extension. The caller supplies only the rental id and the new drop-off date and
     * time, all force-unwrapped. The payment method is fixed to ONLINE, withWallet to false and
     * withInstallment to true.
     */
    suspend fun createInstallmentsExtensionRequest(
        rentalId: String?,
        dropOffDate: String?,
        dropOffTime: String?
    ): Response<CreateInstallmentsExtensionRequestMutation.Data> {
        return apolloClient.mutate(
            CreateInstallmentsExtensionRequestMutation(
                rentalId = rentalId!!,
                dropOffDate = dropOffDate!!,
                dropOffTime = dropOffTime!!,
                paymentMethod = PaymentMethod.ONLINE,
                withWallet = false,
                withInstallment = true

            )
        ).await()
    }

    /**
     * Tabby checkout for an extension rather than a rental. The locale rule is the same as in
     * getTabbyCheckoutUrl.
     */
    suspend fun getTabbyExtensionCheckoutUrl(
        rentalExtensionId: String,
        withWallet: Boolean,
    ): Response<TabbyExtensionCheckoutUrlMutation.Data> {
        return apolloClient.mutate(
            TabbyExtensionCheckoutUrlMutation(
                rentalExtensionId = rentalExtensionId,
                withWallet = Input.optional(withWallet),
                locale = Input.optional(
                    when (LocaleHelper.getCurrentLanguage()) {
                        ApplicationLanguage.ENGLISH -> ApplicationLanguage.ENGLISH.code
                        ApplicationLanguage.ARABIC -> ApplicationLanguage.ARABIC.code
                        else -> null
                    }
                )
            )
        ).await()
    }

    /**
     * Tamara checkout for an extension, with no locale variable.
     */
    suspend fun getTamaraExtensionCheckoutUrl(
        rentalExtensionId: String,
        withWallet: Boolean,
    ): Response<TamaraExtensionCheckoutUrlMutation.Data> {
        return apolloClient.mutate(
            TamaraExtensionCheckoutUrlMutation(
                rentalExtensionId = rentalExtensionId,
                withWallet = Input.optional(withWallet)
            )
        ).await()
    }

    /**
     * rentalExtensionId!! throws on null. Here withWallet is a required plain Boolean, while the
     * brand stays optional.
     */
    suspend fun getRentalExtensionCheckoutId(
        rentalExtensionId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean,
    ): Response<GetRentalExtensionCheckoutIdQuery.Data> {
        return apolloClient.query(
            GetRentalExtensionCheckoutIdQuery(
                rentalExtensionId = rentalExtensionId!!,
                paymentBrand = Input.optional(rentalPaymentBrand),
                withWallet =withWallet,
            )
        ).await()
    }

    /**
     * checkoutId again goes first positionally, before the extension id.
     */
    suspend fun getExtensionPaymentStatus(
        rentalExtensionId: String,
        checkoutId: String,
    ): Response<GetRentalExtensionPaymentStatusQuery.Data> {
        return apolloClient.query(
            GetRentalExtensionPaymentStatusQuery(
                checkoutId,
                rentalExtensionId
            )
        ).await()
    }

    /**
     * The single positional argument is the rental to be paid in full from the wallet.
     */
    suspend fun payFullAmountByWallet(
        rentalId: String,
    ): Response<PayFullAmountByWalletMutation.Data> {
        return apolloClient.mutate(
            PayFullAmountByWalletMutation(
                rentalId
            )
        ).await()
    }

    /**
     * Edits a pending rental. Only rentalId is required. Each date, time or service list that is
     * null is left out, and extra-service ids are stringified, so [5] becomes ["5"].
     */
    suspend fun updateCustomerPendingRentalDetails(
        rentalId: String,
        pickupDate: String?,
        pickupTime: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        allyExtraServiceIds: List<Int>?,
        branchExtraServiceIds: List<Int>?,

    ): Response<CustomerUpdatePendingRentalMutation.Data> {
        return apolloClient.mutate(
            CustomerUpdatePendingRentalMutation(
                rentalId = rentalId,
                pickupDate =Input.optional( pickupDate),
                pickupTime = Input.optional(pickupTime),
                dropOffDate = Input.optional( dropOffDate),
                dropOffTime = Input.optional(dropOffTime),
                allyExtraService = Input.optional(allyExtraServiceIds?.map { it.toString() }),
                branchExtraService =Input.optional( branchExtraServiceIds?.map { it.toString() }),

                )
        ).await()
    }

    /**
     * isActive is non-null, so it is always sent.
     */
    suspend fun getExtraServices(isActive: Boolean): Response<ExtraServicesQuery.Data> {
        return apolloClient.query(ExtraServicesQuery(isActive = Input.optional(isActive))).await()
    }

    /**
     * Quotes an extension. A null extensionId is sent as an empty string, and the next flag is
     * true only for a non-empty id: "45" gives ("45", true), while both null and "" give ("",
     * false). dropOffDate and dropOffTime are force-unwrapped.
     */
    suspend fun getRentalExtensionDetails(
        rentalId: String,
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean
    ): Response<GetRentalExtensionDetailsQuery.Data> {
        return apolloClient.query(
            GetRentalExtensionDetailsQuery(
                rentalId,
                extensionId ?: "",
                // whether an existing extension is being edited
                !extensionId.isNullOrEmpty(),
                dropOffDate!!,
                dropOffTime!!,
                Input.optional(paymentMethod),
                withWallet
            )
        ).await()
    }


    /**
     * rentalId!! throws NullPointerException on null before the mutation is sent.
     */
    suspend fun setSeenConfirmedExtendedRentals(
        rentalId: String?,
    ): Response<SetSeenConfirmedExtendedRentalsMutation.Data> {
        return apolloClient.mutate(
            SetSeenConfirmedExtendedRentalsMutation(
                rentalId!!
            )
        ).await()
    }

    /**
     * extensionId!! throws NullPointerException on null before the mutation is sent.
     */
    suspend fun cancelRentalExtension(
        extensionId: String?,
        ): Response<CancelRentalExtensionMutation.Data> {
        return apolloClient.mutate(
            CancelRentalExtensionMutation(
                extensionId!!,
            )
        ).await()
    }

    /**
     * status!! throws on null. The other two positional arguments are fixed to customer and
     * rental, so this method can only ask for that one combination.
     */
    suspend fun getCancelReasons(
        status: String?,
    ): Response<GetCancelReasonsQuery.Data> {
        return apolloClient.query(
            GetCancelReasonsQuery((status!!),"customer","rental")
        ).await()
    }

    /**
     * Takes no variables and returns the Response as is.
     */
    suspend fun getUnseenConfirmedExtendedRentals(): Response<GetUnseenConfirmedExtendedRentalsQuery.Data> {
        return apolloClient.query(
            GetUnseenConfirmedExtendedRentalsQuery(

            )
        ).await()
    }

    /**
     * The mutation carries the extension id and the new drop-off date and time. Each is
     * force-unwrapped, so a null among them throws NullPointerException first.
     */
    suspend fun editExtensionRequest(
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean
    ): Response<EditExtensionRequestMutation.Data> {
        return apolloClient.mutate(
            EditExtensionRequestMutation(
                id=extensionId!!,
                dropOffDate=dropOffDate!!,
                dropOffTime=dropOffTime!!,
            )
        ).await()
    }

    /**
     * Like editExtensionRequest but also sets withInstallment to true. The three strings are
     * force-unwrapped.
     */
    suspend fun editInstallmentsExtensionRequest(
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?
    ): Response<EditInstallmentsExtensionRequestMutation.Data> {
        return apolloClient.mutate(
            EditInstallmentsExtensionRequestMutation(
                id=extensionId!!,
                dropOffDate=dropOffDate!!,
                dropOffTime=dropOffTime!!,
                withInstallment =true
            )
        ).await()
    }

      /**
       * Sends the non-null rental id as the mutation's only argument.
       */
      suspend fun payInstallmentWithCash( rentalId: String): Response<PayInstallmentWithCashMutation.Data> {
        return apolloClient.mutate(
            PayInstallmentWithCashMutation(rentalId)
        ).await()
    }

    /**
     * Extension counterpart of payFullAmountByWallet, keyed by extension id.
     */
    suspend fun payExtensionFullAmountByWallet( extensionId: String): Response<PayExtensionFullAmountByWalletMutation.Data> {
        return apolloClient.mutate(
            PayExtensionFullAmountByWalletMutation(extensionId)
        ).await()
    }

    /**
     * Runs SpecialExtraServicesQuery, a separate operation from the one getExtraServices sends.
     */
    suspend fun getSpecialExtraServices(
        isActive: Boolean
    ):  Response<SpecialExtraServicesQuery.Data> {


        // isSpecial is always sent as true. Only isActive is chosen by the caller.
        return apolloClient.query(SpecialExtraServicesQuery(
            isActive = Input.optional(isActive),
            isSpecial = Input.optional(true) ,

            )).await()
    }

    /**
     * A null status leaves the filter out of the request.
     */
    suspend fun getCustomerCurrentRentalsCount(status: String?): Response<GetCustomerCurrentRentalsCountQuery.Data> {
        return apolloClient.query(
            GetCustomerCurrentRentalsCountQuery (Input.optional(status))
        ).await()
    }

    /**
     * Maps the app-level section onto the schema enum before querying.
     */
    suspend fun getTermsAndConditions(termsAndConditionsSection: TermsAndConditionsSection): Response<GetTermsAndConditionsQuery.Data> {
        // The when is an expression with no else, so it must cover every TermsAndConditionsSection
        // case. Adding a case there stops this line from compiling until a matching branch is
        // added.
        return when (termsAndConditionsSection) {
            TermsAndConditionsSection.Installments -> {
                val section = TermsAndConditionSectionEnum.INSTALLMENTS_TERMS
                apolloClient.query(GetTermsAndConditionsQuery(section)).await()
            }
        }
    }

}
