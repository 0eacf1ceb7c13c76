/*
 * Declares the data contract for the car rental feature: searching cars and branches, loading
 * filter lists, booking and cancelling rentals, pricing, paying, extending and paying
 * installments. Every suspend member wraps its result in AppResult. removeCheckoutId and
 * removeRentalExtensionCheckoutId are the only synchronous members, and they return nothing.
 * Payment flows come in parallel sets keyed by rental id, rental extension id or installment
 * rental id, each with a checkout-id call, a status call and two checkout-URL calls. Within a set
 * the parameter types line up, so one call's result can feed the next.
 */
package com.zentavo.customer.features.car.module.data

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.IBaseRepository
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
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.search.module.view.CarMapView
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalPaymentBrand

/**
 * Every member here is added on top of whatever IBaseRepository already declares.
 */
interface ICarRepository : IBaseRepository {
    /**
     * Only pickStartDate, pickEndDate, make, model, yearTo, yearFrom and version have defaults, so
     * every other argument must be passed, even when it is null. Unlike the other search calls,
     * vehicleType is an Int? here and extraServiceIdList is a List<String>?, so callers sharing
     * filter state across searches must convert it.
     */
    suspend fun getCars(
        pickStartDate: String? = null,
        pickStartTime: String?,
        pickEndDate: String? = null,
        pickEndTime: String?,
        make: String? = null,
        model: String? = null,
        yearTo: Int? = null,
        yearFrom: Int? = null,
        version: String? = null,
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
    ): AppResult<ListData<Car>>

    /**
     * yearFrom and yearTo are non-null Ints, so a year range is always required here, unlike
     * getCars where both are optional. The extra service filter is a List<Int>?, while getCars
     * takes a List<String>? for the same purpose.
     */
    suspend fun getSimpleCars(
        pickUpLocationId: String? = null,
        dropOffLocationId: String? = null,
        pickStartDate: String? = null,
        pickStartTime: String?,
        pickEndDate: String? = null,
        pickEndTime: String?,
        canDelivery: Boolean?,
        pickUpDeliverLat: Double?,
        pickUpDeliverLng: Double?,
        dropOffDeliverLat: Double?,
        dropOffDeliverLng: Double?,
        page: Int,
        limit: Int,
        filter: String? = null,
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
    ): AppResult<ListData<SimpleCar>>

    /**
     * Has no page, limit or pick-up times and returns a plain List rather than ListData, so the
     * whole result arrives in one response. Its extra service filter is a List<Int?>?, which
     * allows null entries that getSimpleCars's List<Int>? rejects.
     */
    suspend fun getBranchesActivateForMap(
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
    ): AppResult<List<BranchMap>>

    /**
     * branchId is a required Int, while most other ids in this contract are nullable Strings.
     * Paging and sortBy are also required arguments, though sortBy may be null.
     */
    suspend fun getCarsOnMap(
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
    ): AppResult<ListData<CarMapView>>

    suspend fun getCarProfileById(id: String?): AppResult<CarProfileView>

    /**
     * Takes a limit but no page, so callers get at most one batch and cannot page further through
     * this call.
     */
    suspend fun getSpecialExtraServices(isActive: Boolean, limit: Int): AppResult<List<SpecialExtraServiceItem>>

    suspend fun getExtraServices(isActive: Boolean, limit: Int): AppResult<List<ExtraServiceItem>>

    suspend fun getCarMakeTypes(): AppResult<List<CarFilterItem>>

    /**
     * makeId is an Int? here, while the car queries take makeTypeId as a String?, so the same make
     * must be passed in two forms.
     */
    suspend fun getCarModelTypes(makeId: Int?): AppResult<List<CarFilterModelItem>>

    suspend fun getVehicleTypes(): AppResult<List<VehicleItem>>

    suspend fun getCarInsuranceTypes(): AppResult<List<CarFilterItem>>

    suspend fun getCustomerRentals(page: Int, limit: Int, status: String?): AppResult<ListData<Rental>>

    /**
     * Returns a bare Int count rather than a ListData page, using the same nullable status filter
     * as getCustomerRentals.
     */
    suspend fun getCustomerCurrentRentalsCount(status: String?): AppResult<Int>

    suspend fun getCustomerRentalDetails(id: String?): AppResult<Rental>

    /**
     * Accepts both a list of reason ids and free text, and either may be null. The result is a
     * nullable String.
     */
    suspend fun cancelRental(rentalId: String?, reasons: List<Int?>?, otherReason: String?): AppResult<String?>

    suspend fun getCancelReasons(rentalStatus: String?): AppResult<List<CancelReason>>

    /**
     * Date and time go as separate strings for each end of the rental, matching the split used by
     * getAboutRentPrice and rentCar.
     */
    suspend fun checkCarAvailability(
        carId: String?,
        pickUpDate: String?,
        pickUpTime: String?,
        dropOffDate: String?,
        dropOffTime: String?,
    ): AppResult<Boolean>

    /**
     * Prices a rental that does not exist yet, from car, insurance, delivery and extras.
     * paymentBrand is a plain String here, while the checkout-id calls take the RentalPaymentBrand
     * type.
     */
    suspend fun getAboutRentPrice(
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
        paymentBrand: String?,
    ): AppResult<CarRentPriceDetails>

    /**
     * Prices an existing rental by id, with only the payment toggles and brand as inputs. It
     * returns the same CarRentPriceDetails type as getAboutRentPrice.
     */
    suspend fun getRentalAboutPrice(
        rentalId: String?,
        withWallet: Boolean,
        withInstallments: Boolean,
        paymentBrand: String?,
    ): AppResult<CarRentPriceDetails>

    suspend fun getBranchDetails(id: String?): AppResult<Branch>

    /**
     * Both coordinates are required non-null Doubles, so a delivery point must be resolved before
     * this check can be made.
     */
    suspend fun getBranchDeliveryAvailability(
        pickUpDeliverLat: Double,
        pickUpDeliverLng: Double,
        branchId: String?,
    ): AppResult<Boolean>

    /**
     * deliverAddress, deliverLat, deliverLng and deliverType default to null, so a booking without
     * delivery can omit them. It returns the same APIRental type that getAPIRentalDetails loads
     * later.
     */
    suspend fun rentCar(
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
        deliverAddress: String? = null,
        deliverLat: Double? = null,
        deliverLng: Double? = null,
        deliverType: String? = null,
        allyExtraServiceIds: List<Int?>?,
        branchExtraServiceIds: List<Int?>?,
        isUnlimited: Boolean?,
        couponId: Int?,
        withWallet: Boolean,
        withInstallments: Boolean,
        partnerType: PartnerType?,
    ): AppResult<APIRental>

    suspend fun getDeliveryLocation(): AppResult<ApplicationLocation?>

    suspend fun getPaymentMethods(): AppResult<List<PaymentMethodItem>>

    /**
     * Returns a Pair of a String and a List<String>. The tabby, extension and installment
     * checkout-URL calls share this exact shape, so one handler can consume any of them.
     */
    suspend fun getTamaraCheckoutUrl(rentalId: String?, withWallet: Boolean): AppResult<Pair<String, List<String>>>

    suspend fun getTabbyCheckoutUrl(rentalId: String?, withWallet: Boolean): AppResult<Pair<String, List<String>>>

    /**
     * The nullable String result has the same type as the checkoutId parameter of
     * getPaymentStatus.
     */
    suspend fun getCheckoutId(
        rentalId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean,
    ): AppResult<String?>

    suspend fun getPaymentStatus(rentalId: String?, checkoutId: String?): AppResult<PaymentStatusResult>

    /**
     * Only the dates, times and extra service lists can be changed through this call. Insurance,
     * delivery and coupon are not parameters.
     */
    suspend fun updatePendingRental(
        rentalId: String?,
        pickupDate: String?,
        pickupTime: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        allyExtraServiceIds: List<Int?>?,
        branchExtraServiceIds: List<Int?>?,
    ): AppResult<PendingRental>

    /**
     * rate is a plain Int with no range in the signature. Any bounds must come from the caller or
     * the implementation.
     */
    suspend fun rateRental(rentalId: String?, rate: Int, comment: String?): AppResult<Unit>

    suspend fun getTermsAndConditions(termsAndConditionsSection: TermsAndConditionsSection?): AppResult<TermsAndConditions?>

    suspend fun getUnseenConfirmedExtendedRentals(): AppResult<String>

    suspend fun setSeenConfirmedExtendedRental(rentalId: String?): AppResult<String>

    /**
     * Arguments go in the order height, width, then latitude, longitude, and all four are
     * required.
     */
    suspend fun getBranchImageUrl(height: Int, width: Int, branchLat: Double, branchLng: Double): AppResult<String>

    suspend fun getAPIRentalDetails(rentalId: String?): AppResult<APIRental>

    /**
     * Create takes the rentalId, while the matching edit takes an extensionId. Neither takes a
     * payment method or wallet flag, unlike createExtensionRequest.
     */
    suspend fun createInstallmentsExtensionRequest(
        rentalId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
    ): AppResult<String?>

    suspend fun editInstallmentsExtensionRequest(
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
    ): AppResult<String?>

    suspend fun cancelRentalExtension(extensionId: String?): AppResult<String>

    /**
     * Unlike the installment variant, this carries paymentMethod and withWallet, and its nullable
     * String result has the same type as the extensionId that editExtensionRequest and
     * cancelRentalExtension take.
     */
    suspend fun createExtensionRequest(
        rentalId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean,
    ): AppResult<String?>

    suspend fun editExtensionRequest(
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean,
    ): AppResult<String?>

    /**
     * The extension payment calls are keyed by rentalExtensionId rather than rentalId, mirroring
     * getCheckoutId and getPaymentStatus.
     */
    suspend fun getExtensionCheckoutId(
        rentalExtensionId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean,
    ): AppResult<String?>

    suspend fun getExtensionPaymentStatus(
        rentalExtensionId: String?,
        checkoutId: String?,
    ): AppResult<PaymentStatusResult>

    suspend fun getTabbyExtensionCheckoutUrl(
        rentalExtensionId: String?,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>>

    suspend fun getTamaraExtensionCheckoutUrl(
        rentalExtensionId: String?,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>>

    /**
     * Returns Unit, while the rental-level payFullAmountByWallet returns a nullable String.
     */
    suspend fun payExtensionFullAmountByWallet(extensionId: String?): AppResult<Unit>

    /**
     * Takes both rentalId and extensionId, so it can be called either before an extension exists
     * or for an existing one. It also takes the requested drop-off and payment choices.
     */
    suspend fun getRentalExtensionDetails(
        rentalId: String?,
        extensionId: String?,
        dropOffDate: String?,
        dropOffTime: String?,
        paymentMethod: PaymentMethod?,
        withWallet: Boolean,
    ): AppResult<RentalExtensionDetailsItem>

    /**
     * The installment set repeats the rental payment signatures exactly and is told apart only by
     * method name.
     */
    suspend fun getInstallmentCheckoutId(
        rentalId: String?,
        rentalPaymentBrand: RentalPaymentBrand?,
        withWallet: Boolean,
    ): AppResult<String?>

    suspend fun getInstallmentPaymentStatus(rentalId: String?, checkoutId: String?): AppResult<PaymentStatusResult>

    suspend fun getTabbyInstallmentCheckoutUrl(
        rentalId: String?,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>>

    suspend fun getTamaraInstallmentCheckoutUrl(
        rentalId: String?,
        withWallet: Boolean,
    ): AppResult<Pair<String, List<String>>>

    /**
     * Has no payment brand or wallet flag, only the rental id.
     */
    suspend fun payInstallmentWithCash(rentalId: String?): AppResult<Unit>

    suspend fun payFullAmountByWallet(rentalId: String?): AppResult<String?>

    /**
     * Not suspend, so it can run outside a coroutine. Its id is a non-null String, so a caller
     * holding the usual String? id must handle null first.
     */
    fun removeCheckoutId(rentalId: String)

    /**
     * Mirrors removeCheckoutId for extension payments, keyed by the same non-null
     * rentalExtensionId.
     */
    fun removeRentalExtensionCheckoutId(rentalExtensionId: String)
}
