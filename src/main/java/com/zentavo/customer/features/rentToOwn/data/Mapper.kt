/*
 * Turns the rent-to-own query responses (car lists, car groupings, car details, price breakdowns,
 * rental details and cancel reasons) into the app's domain models. Each public extension function
 * is the entry point for one query. It hands nested response types to private extension helpers,
 * so helpers with the same name, such as toRentPlan, toExtraService and toInstallment, exist once
 * per query type and are picked by their receiver. Labels come from an IApplicationResource that
 * Koin injects lazily. Some mappings also read shared state: the chosen insurance in CarFilter and
 * the current location in MemoryCache.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.calridex.base.Constant
import com.calridex.base.common.IApplicationResource
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.common.data.local.MemoryCache
import com.zentavo.customer.features.car.module.Mapper.getExtraServiceSubtitle
import com.zentavo.customer.features.car.module.domain.CarInsuranceId
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.car.module.domain.PaymentOrder
import com.zentavo.customer.features.car.module.domain.PaymentOrderType
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.rentToOwn.domain.Branch
import com.zentavo.customer.features.rentToOwn.domain.BranchLocation
import com.zentavo.customer.features.rentToOwn.domain.BranchWorkingDay
import com.zentavo.customer.features.rentToOwn.domain.CancelReason
import com.zentavo.customer.features.rentToOwn.domain.Car
import com.zentavo.customer.features.rentToOwn.domain.CarAvailabilityStatus
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.domain.CarFeature
import com.zentavo.customer.features.rentToOwn.domain.CarGrouping
import com.zentavo.customer.features.rentToOwn.domain.ExtraService
import com.zentavo.customer.features.rentToOwn.domain.ExtraServiceType
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch
import com.zentavo.customer.features.rentToOwn.domain.HandoverCity
import com.zentavo.customer.features.rentToOwn.domain.InsuranceType
import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.domain.MediaType
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails
import com.zentavo.customer.features.rentToOwn.domain.RentPlan
import com.zentavo.customer.features.rentToOwn.domain.RentalDetails
import com.zentavo.customer.features.rentToOwn.domain.RentalStatus
import com.pelrovo.GetCancelReasonsQuery
import com.pelrovo.RentToOwnAboutPriceQuery
import com.pelrovo.RentToOwnCarDetailsQuery
import com.pelrovo.RentToOwnCarGroupingsQuery
import com.pelrovo.RentToOwnCarsQuery
import com.pelrovo.RentToOwnRentalAboutPriceQuery
import com.pelrovo.RentToOwnRentalDetailsQuery
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod
import com.pelrovo.type.InstallmentPaymentMethod
import com.pelrovo.type.InstallmentStatus
import com.pelrovo.type.OwnCarMediaEnum
import com.pelrovo.type.PaymentOrderOrderType
import java.time.LocalTime
import java.util.UUID
import org.koin.java.KoinJavaComponent.inject

/**
 * Holds no state of its own apart from the lazily injected resource accessor. Every function is an
 * extension, so callers must import it from Mapper to use it.
 */
object Mapper {

    /**
     * Koin's inject returns a Lazy, so the lookup runs the first time a mapping builds a label,
     * not when Mapper is first touched. Koin must be started before such a mapping runs, or that
     * first access fails.
     */
    private val applicationResource by inject<IApplicationResource>(
        IApplicationResource::class.java
    )

    //
    // Get cars
    //
    fun RentToOwnCarsQuery.Data.toCarsListData(): ListData<Car> {
        // Pairs the paging metadata with the mapped cars, keeping the same order the server
        // returned.
        return ListData(
            listRentToOwnCars.metadata.toListMetadata(),
            listRentToOwnCars.collection.toCarsList()
        )
    }

    private fun RentToOwnCarsQuery.Metadata.toListMetadata(): ListMetadata {
        // The arguments are passed by position, so their order must match the parameter order of
        // ListMetadata.listMetadata.
        return ListMetadata.listMetadata(
            currentPage, limitValue, totalCount, totalPages
        )
    }

    private fun List<RentToOwnCarsQuery.Collection>.toCarsList(): List<Car> {
        // Maps one-to-one, so an empty collection gives an empty list and not null.
        return this.map { it.toCar() }
    }

    private fun RentToOwnCarsQuery.Collection.toCar(): Car {
        // The year is made into a String through a template, and allowedBranches takes its value
        // from availableCarsCount.
        return Car(
            id = id,
            image = carThumb,
            make = carMakeName,
            model = carModelName,
            year = "$year",
            allowedBranches = availableCarsCount,
            minimumMonthlyPayment = minimumMonthlyInstallment
        )
    }

    //
    // Get cars grouping
    //
    fun RentToOwnCarGroupingsQuery.Data.toCarGroupingsListData(): ListData<CarGrouping> {
        // Built the same way as the cars list, but from the car-options field of this query.
        return ListData(
            listRentToOwnCarOptions.metadata.toListMetadata(),
            listRentToOwnCarOptions.collection.toCarGroupingsList()
        )
    }

    private fun RentToOwnCarGroupingsQuery.Metadata.toListMetadata(): ListMetadata {
        // A separate copy of the cars metadata mapping is needed because each query generates its
        // own Metadata class, even when the fields are the same.
        return ListMetadata.listMetadata(
            currentPage, limitValue, totalCount, totalPages
        )
    }

    private fun List<RentToOwnCarGroupingsQuery.Collection>.toCarGroupingsList(): List<CarGrouping> {
        // Like toCarsList, each grouping maps to exactly one CarGrouping, in server order.
        return this.map { it.toCarGrouping() }
    }

    private fun RentToOwnCarGroupingsQuery.Collection.toCarGrouping(): CarGrouping {
        val carOptionDetails = ownCarDetail
        // Takes the first plan in response order, whether or not it is active. If the detail is
        // missing, or its plan list is null or empty, monthlyPlan and both installment fields end
        // up null.
        val firstMonth = carOptionDetails?.ownCarPlans?.firstOrNull()
        // The image is the thumbnail, or else the first gallery image. Only availableAfterDays
        // equal to exactly 0 gives Available. A value of 3, a null value or a missing detail all
        // give PreBooking.
        return CarGrouping(
            id = id,
            image = carThumb ?: carImages?.firstOrNull(),
            make = carMakeName,
            model = carModelName,
            year = "$year",
            city = branch.area.name,
            km = carOptionDetails?.km,
            color = carOptionDetails?.color?.name,
            transmission = transmissionName,
            additionalKM = additionalDistanceCost,
            allowedKM = distanceByMonth,
            isUnlimitedKm = isUnlimited,
            isAdditionalKmFree = isUnlimitedFree,
            monthlyPlan = firstMonth?.noOfMonths,
            firstInstallment = firstMonth?.firstInstallment,
            monthlyInstallment = firstMonth?.monthlyInstallment,
            availabilityStatus = if (carOptionDetails?.availableAfterDays == 0) CarAvailabilityStatus.Available else CarAvailabilityStatus.PreBooking
        )
    }

    //
    // Get car details
    //
    fun RentToOwnCarDetailsQuery.Data.toCarDetails(): CarDetails {
        // This local copy shadows the query property with the same name, so later lines read one
        // fixed value.
        val carProfile = carProfile
        val carOptionDetails = carProfile.ownCarDetail

        // Without dedicated media, fall back to the plain car images
        val media =
            if (carOptionDetails?.ownCarMedia.isNullOrEmpty())
                // Fallback images get new random ids every time this runs, so their ids are not
                // stable between two mappings of the same car.
                carProfile.carImages?.map { Media(UUID.randomUUID().toString(), it, MediaType.Image) }
            else carOptionDetails?.ownCarMedia?.map { it.toCarMedia() }

        // Plans are built first and then changed in place below, so isSelected on RentPlan must
        // stay mutable.
        val rentPlans = carOptionDetails?.ownCarPlans?.map { it.toRentPlan() }
        // When no plan is active, no plan is marked selected. Only the first active plan is
        // marked selected.
        rentPlans?.firstOrNull { it.isActive == true }?.let{
            // Example: for plans [inactive, active, active], only the second plan gets isSelected
            // set to true. Plans whose isActive is null count as not active.
            it.isSelected = true
        }

        // Each insurance type may already be selected by toInsuranceType, based on the CarFilter
        // choice or the standard default.
        val insuranceTypes = carProfile.carInsurances?.map { it.toInsuranceType() }
        // If nothing matched, the first insurance is selected. When the list is null, this check
        // is false and nothing changes. When the list is empty, firstOrNull is null and nothing is
        // selected.
        if (insuranceTypes?.none { it.isSelected } == true) {
            insuranceTypes.firstOrNull()?.isSelected = true
        }

        // Distance, kilometre and pricing fields come straight from the profile. Fields from the
        // option detail are null when that detail is missing.
        return CarDetails(
            id = carProfile.id,
            make = carProfile.carMakeName,
            model = carProfile.carModelName,
            year = "${carProfile.year}",
            kmAway = carProfile.distanceBetweenCarUser,
            allowedKmPerMonth = carProfile.distanceByMonth,
            isUnlimitedKm = carProfile.isUnlimited,
            additionalKmPrice = carProfile.additionalDistanceCost,
            isAdditionalKmFree = carProfile.isUnlimitedFree,
            isNew = carOptionDetails?.isNewCar,
            isRented = carOptionDetails?.isRented,
            availableAfter = carOptionDetails?.availableAfterDays,
            features = carOptionDetails?.toCarFeatures(),
            media = media,
            rentPlans = rentPlans,
            insuranceTypes = insuranceTypes,
            branch = carProfile.toBranch()
        )
    }

    /**
     * Builds three fixed features with ids "-1" to "-3" (km, color, transmission), which use local
     * drawables. The server's own features follow in response order.
     */
    private fun RentToOwnCarDetailsQuery.OwnCarDetail.toCarFeatures(): List<CarFeature> {
        val carFeatures = mutableListOf<CarFeature>()
        // The km value is formatted as a number and then placed into the localized km label.
        carFeatures.add(
            CarFeature(
                id = "-1",
                title = applicationResource.getString(R.string.car_grouping_km),
                value = applicationResource.getString(R.string.car_grouping_label_km, "${ownCarFeature.km?.toNumberFormatted()}"),
                iconUrl = null,
                iconRes = R.drawable.ic_car_grouping_km
            )
        )
        carFeatures.add(
            CarFeature(
                id = "-2",
                title = applicationResource.getString(R.string.car_grouping_color),
                value = displayColor,
                iconUrl = null,
                iconRes = R.drawable.ic_car_grouping_color
            )
        )
        carFeatures.add(
            CarFeature(
                id = "-3",
                title = applicationResource.getString(R.string.car_grouping_transmission),
                value = ownCarFeature.transmissionName,
                iconUrl = null,
                iconRes = R.drawable.ic_car_grouping_transmission
            )
        )

        // Server features are built by position as (id, title, value, iconUrl, iconRes). The title
        // is null, the name becomes the value, and only a remote icon URL is set.
        carFeatures.addAll(ownCarFeature.features.map { CarFeature(it.id, null, it.name, it.icon, null) })
        return carFeatures
    }

    /**
     * The media type is null when the server gives no type or a value this mapping does not know.
     */
    private fun RentToOwnCarDetailsQuery.OwnCarMedium.toCarMedia(): Media {
        return Media(
            id = id,
            url = mediaUrl,
            type = mediaType?.toMediaType()
        )
    }

    /**
     * Any value other than IMAGE or VIDEO, such as one the client does not know yet, maps to null
     * and not to a default type.
     */
    private fun OwnCarMediaEnum.toMediaType(): MediaType? {
        return when (this) {
            OwnCarMediaEnum.IMAGE -> MediaType.Image
            OwnCarMediaEnum.VIDEO -> MediaType.Video
            else -> null
        }
    }

    /**
     * firstPayment is left null here. Only the two about-price mappings fill in a first payment.
     */
    private fun RentToOwnCarDetailsQuery.OwnCarPlan.toRentPlan(): RentPlan {
        return RentPlan(
            id = id,
            duration = noOfMonths,
            firstPayment = null,
            firstInstallment = firstInstallment,
            finalInstallment = finalInstallment,
            monthlyInstallment = monthlyInstallment,
            isActive = isActive
        )
    }

    /**
     * Reads the global CarFilter.carInsuranceItem each time it is called and compares its id as a
     * string. With no filter choice, the entry whose insuranceId equals CarInsuranceId.STANDARD's
     * value is selected. With a choice, only the matching id is selected. monthlyValue falls back
     * to value when it is null.
     */
    private fun RentToOwnCarDetailsQuery.CarInsurance.toInsuranceType(): InsuranceType {
        val carInsuranceIdSelected = CarFilter.carInsuranceItem?.id?.toString()
        return InsuranceType(
            id = id,
            insuranceId = insuranceId,
            name = insuranceName,
            details = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue ?: value,
            isMonthlyRental = true,
            isSelected = insuranceId == carInsuranceIdSelected || (CarFilter.carInsuranceItem == null && insuranceId == CarInsuranceId.STANDARD.value)
        )
    }

    /**
     * Builds the branch with its location, contact number, extra services, working-day schedules
     * and handover cities, all from the car profile's branch.
     */
    private fun RentToOwnCarDetailsQuery.CarProfile.toBranch(): Branch {
        val branch = branch
        // A null or empty office number both fall back to the shared support phone number.
        val branchPhone = branch.officeNumber?.takeIf { it.isNotEmpty() } ?: Constant.SUPPORT_PHONE_NUMBER
        val branchLocation = BranchLocation(
            lat = branch.lat,
            lng = branch.lng,
            address = branch.address,
            districtName = branch.districtName,
            areaId = branch.area.id,
            areaName = branch.area.name
        )

        // Extra services are listed in this order: unlimited kilometres (only if the profile
        // allows it), then ally services, then branch services. The unlimited entry shows a
        // per-day fee when unlimitedFeePerDay is above 0, and the free label otherwise.
        val extraServices = mutableListOf<ExtraService>()
        if (isUnlimited) {
            extraServices.add(
                ExtraService(
                    id = "UnlimitedKilometers",
                    title = applicationResource.getString(R.string.unlimited_kilometer_title),
                    subtitle = if (unlimitedFeePerDay > 0) applicationResource.getString(R.string.x_sar_per_day_single_line, "$unlimitedFeePerDay") else applicationResource.getString(R.string.free),
                    description = applicationResource.getString(R.string.unlimited_description),
                    price = null,
                    isActive = true,
                    isRequired = false,
                    serviceType = ExtraServiceType.UnlimitedKilometers
                )
            )
        }
        // mapNotNull drops ally entries that have no nested extraService, because toExtraService
        // returns null for them.
        extraServices.addAll(branch.allyCompany.allyExtraServicesForAlly?.mapNotNull { it.toExtraService() } ?: listOf())
        extraServices.addAll(branch.branchExtraServices?.mapNotNull { it.toExtraService() } ?: listOf())

        // Keeps only entries whose isActive is exactly true, so null and false are both removed.
        // The unlimited entry is always kept because it is built active.
        val branchExtraServices = extraServices.filter { it.isActive == true }

        val branchWorkingDays = branch.toWorkingDays()

        val branchDeliveryWorkingDays = branch.toDeliveryWorkingDays()

        // Each city gets the branch's full list of handover branches, mapped again for every city.
        // toHandoverCity then narrows the list by area. Cities left with no branch are dropped,
        // and a null source list stays null.
        var availableHandoverCities = branch.availableHandoverCities?.map {
            it.toHandoverCity(branch.availableHandoverBranches?.map { it.toHandoverBranch() })
        }?.filter { it.handoverBranches.isNullOrEmpty() == false }

        // isOpen compares branchState with "open", ignoring case. CASH_AND_ONLINE sets both
        // payment flags, and any payment method not listed here sets neither.
        return Branch(
            id = branch.id,
            name = branch.name,
            branchClass = branch.branchClass,
            rate = branch.allyCompany.rate,
            rateName = branch.allyCompany.allyRate?.name,
            officeNumber = branchPhone,
            distanceBetweenBranchAndUser = branch.distanceBetweenBranchUser,
            isOpen = branch.branchState.equals("open", ignoreCase = true),
            canDeliver = branch.canDelivery,
            canDeliverToAirport = branch.deliverToAirport,
            canHandover = branch.canHandover,
            canHandoverInAntherCity = branch.allyCompany.canHandoverInAntherCity,
            hasOnlinePaymentOption = branch.paymentMethod == BranchPaymentMethod.ONLINE || branch.paymentMethod == BranchPaymentMethod.CASH_AND_ONLINE,
            hasCashPaymentOption = branch.paymentMethod == BranchPaymentMethod.CASH || branch.paymentMethod == BranchPaymentMethod.CASH_AND_ONLINE,
            branchLocation = branchLocation,
            extraServices = branchExtraServices,
            workingDays = branchWorkingDays,
            deliveryWorkingDays = branchDeliveryWorkingDays,
            handoverCities = availableHandoverCities
        )
    }

    /**
     * Returns null when the ally entry has no nested extraService, so the caller can skip it. The
     * subtitle is formatted by the shared car-module helper.
     */
    private fun RentToOwnCarDetailsQuery.AllyExtraServicesForAlly.toExtraService(): ExtraService? {
        val allyExtraService = extraService ?: return null
        return ExtraService(
            id = id,
            title = allyExtraService.title,
            subtitle = getExtraServiceSubtitle(subtitle),
            description = allyExtraService.description,
            price = null,
            isActive = isActive,
            isRequired = isRequired,
            serviceType = ExtraServiceType.AllyExtraService
        )
    }

    /**
     * Needs two levels of nesting (allyExtraService, then its extraService). If either is missing,
     * the branch service is skipped.
     */
    private fun RentToOwnCarDetailsQuery.BranchExtraService.toExtraService(): ExtraService? {
        val extraService = allyExtraService?.extraService ?: return null
        return ExtraService(
            id = id,
            title = extraService.title,
            subtitle = getExtraServiceSubtitle(subtitle),
            description = extraService.description,
            price = null,
            isActive = isActive,
            isRequired = isRequired,
            serviceType = ExtraServiceType.BranchExtraService
        )
    }

    /**
     * Groups shift rows by weekDay. The first row of each group supplies the id, name and 24-hour
     * flag. displayOrder moves day 6 to the front: 6 becomes 0, 0 becomes 1 and 5 becomes 6. Days
     * with no shift that is on are dropped after sorting.
     */
    private fun RentToOwnCarDetailsQuery.Branch.toWorkingDays(): List<BranchWorkingDay>? {
        // groupBy keeps days in the order they first appear, so the sortedBy below is what sets
        // the final order.
        return branchWorkingDays?.groupBy { it.weekDay }?.values?.map {
            BranchWorkingDay(
                id = it[0].id,
                dayIndex = it[0].weekDay,
                dayName = it[0].weekDayString,
                displayOrder = if (it[0].weekDay < 6) { it[0].weekDay + 1 } else { it[0].weekDay - 6 } ,
                isOn = it.any { t -> t.isOn }  ,
                is24Hours = it[0].is24hAvailable,
                shifts = it.filter { t -> t.isOn }
                        .sortedWith(Comparator { first, second -> first.startTime.compareTo(second.startTime) })
                        .map {
                    // Shifts are sorted by comparing startTime as plain strings, which orders them
                    // by time only when all times use the same zero-padded format. LocalTime.parse
                    // expects ISO times such as "09:00" and throws on anything else.
                    Pair(LocalTime.parse(it.startTime), LocalTime.parse(it.endTime))
                }
            )
        }?.sortedBy { it.displayOrder }?.filter { it.isOn }
    }

    /**
     * Applies the same grouping, ordering and filtering rules as toWorkingDays, but to the
     * delivery schedule.
     */
    private fun RentToOwnCarDetailsQuery.Branch.toDeliveryWorkingDays(): List<BranchWorkingDay>? {
        return deliveryBranchWorkingDays?.groupBy { it.weekDay }?.values?.map {
            BranchWorkingDay(
                id = it[0].id,
                dayIndex = it[0].weekDay,
                dayName = it[0].weekDayString,
                displayOrder = if (it[0].weekDay < 6) {
                    // Weekdays 0 to 5 move up by one place to make room for day 6.
                    it[0].weekDay + 1
                } else {
                    // Only weekDay 6 normally lands here and gets order 0. A larger value would
                    // give order 1 or more.
                    it[0].weekDay - 6
                },
                isOn = it.any { t -> t.isOn },
                is24Hours = it[0].is24hAvailable,
                shifts = it.filter { t -> t.isOn }
                    .sortedWith(Comparator { first, second -> first.startTime.compareTo(second.startTime) })
                    .map {
                        Pair(LocalTime.parse(it.startTime), LocalTime.parse(it.endTime))
                    }
            )
        }?.sortedBy { it.displayOrder }?.filter { it.isOn }
    }

    /**
     * Receives every handover branch and keeps only those that are active and in the chosen city.
     */
    private fun RentToOwnCarDetailsQuery.AvailableHandoverCity.toHandoverCity(
        handoverBranches: List<HandoverBranch>?
    ): HandoverCity {

        // Uses the home location cached in memory, or the home module's default location when
        // nothing is cached.
        val applicationLocation =
            MemoryCache.instance.homeCurrentLocation
                ?: com.zentavo.customer.features.home.module.Mapper.defaultApplicationLocation

        // The handover city is whichever end of the route is not the current city
        val id = if (dropOffCityId == applicationLocation.id) pickUpCityId else dropOffCityId
        // The name follows the same rule as the id. Example: if the current city is 5, pick-up is
        // 5 and drop-off is 9, then the id is 9 and the name is the drop-off city's name.
        val areaDetails = if (dropOffCityId == applicationLocation.id) pickUpCity?.name else dropOffCity?.name
        // The city is free when the server flag is true or the price is exactly 0.0. A null price
        // with a null flag counts as not free.
        val isFree = isFree == true || price == 0.0
        // A null branch list stays null, so the caller's isNullOrEmpty filter drops that city.
        val branches = handoverBranches?.filter { it.areaId == id && it.isActive }
        return HandoverCity(id, areaDetails, price, isFree, branches)
    }

    private fun RentToOwnCarDetailsQuery.AvailableHandoverBranch.toHandoverBranch(): HandoverBranch {
        // Arguments are positional: id, area id, district name, active flag.
        return HandoverBranch(id, area.id, districtName, isActive)
    }

    //
    // Get about price
    //
    fun RentToOwnAboutPriceQuery.AboutRentPrice.toPriceDetails(): PriceDetails {

        // Built by position from the installment breakdown. It gets a new random id on every call,
        // takes its duration from installmentNumber, and has isActive null.
        val selectedRentPlan = RentPlan(
            UUID.randomUUID().toString(),
            rentToOwnInstallmentBreakdown?.installmentNumber,
            rentToOwnInstallmentBreakdown?.firstPayment,
            rentToOwnInstallmentBreakdown?.firstInstallment,
            rentToOwnInstallmentBreakdown?.finalInstallment,
            rentToOwnInstallmentBreakdown?.monthlyInstallment,
            null
        )

        val extraServices = mutableListOf<ExtraService>()

        // Unlike the car-details mapping, isUnlimited is nullable here, and a null fee shows the
        // free label. isActive and isRequired stay null, and no active-only filter runs later.
        if (isUnlimited == true) {
            extraServices.add(
                ExtraService(
                    id = "UnlimitedKilometers",
                    title =applicationResource.getString(R.string.unlimited_kilometer_title),
                    subtitle = if((unlimitedFeePerDay) != null && unlimitedFeePerDay!! > 0) applicationResource.getString(R.string.x_sar_per_day_single_line, "$unlimitedFeePerDay") else applicationResource.getString(R.string.free),
                    description = null,
                    price = totalUnlimitedFee,
                    isActive = null,
                    isRequired = null,
                    serviceType = ExtraServiceType.UnlimitedKilometers
                )
            )
        }
        // Uses map, not mapNotNull, so every entry is kept. An entry without a nested extraService
        // gets a null title.
        extraServices.addAll(allyExtraServices?.map { it.toExtraService() } ?: listOf())
        extraServices.addAll(branchExtraServices?.map { it.toExtraService() } ?: listOf())

        // The server string is compared, ignoring case, with raw values from both
        // DeliveryPaymentMethod and BranchPaymentMethod. When two raw values are equal, the first
        // matching branch wins. A null or unknown string gives null.
        val allowsPaymentMethods =
            when (availablePaymentMethods?.lowercase()) {
                DeliveryPaymentMethod.ONLINE.rawValue.lowercase() -> { listOf(PaymentMethod.Online) }
                DeliveryPaymentMethod.CASH.rawValue.lowercase() -> { listOf(PaymentMethod.Cash) }
                DeliveryPaymentMethod.ALL.rawValue.lowercase() -> { listOf(PaymentMethod.Online, PaymentMethod.Cash) }
                BranchPaymentMethod.CASH_AND_ONLINE.rawValue.lowercase() -> { listOf(PaymentMethod.Online, PaymentMethod.Cash) }
                else -> null
            }

        // The first argument is passed by position ahead of the named ones. Delivery-enabled and
        // installments are left null for this query.
        return PriceDetails(
            null,
            pricePerDay = pricePerDay,
            dailyPrice = dailyPrice,
            numberOfDays = numberOfDays,
            priceBeforeDiscount = priceBeforeDiscount,
            discountType = discountType,
            discountPercentage = discountPercentage,
            discountValue = discountValue,
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            couponErrorMessage = couponErrorMessage,
            isCouponApplied = isCouponApplied,
            priceBeforeInsurance = priceBeforeInsurance,
            insuranceValue = insuranceValue,
            insuranceIncluded = insuranceIncluded,
            deliveryPrice = deliveryPrice,
            isDeliveryServiceEnabled = null,
            handoverInAntherCity = handoverAntherCity,
            handoverPrice = handoverPrice,
            handoverInTheSameCityPrice = handoverInTheSameCityPrice,
            addsPrice = addsPrice,
            priceBeforeTax = priceBeforeTax,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            taxValue = taxValue,
            totalPrice = totalPrice,
            walletAmount = walletAmount,
            totalAmountDue = totalAmountDue,
            rentPlan = selectedRentPlan,
            extraServices = extraServices,
            installments = null,
            availablePaymentMethods = allowsPaymentMethods,
        )
    }

    /**
     * Keeps the server's totalServiceValue as the price. The active and required flags are not
     * known here and stay null.
     */
    private fun RentToOwnAboutPriceQuery.AllyExtraService.toExtraService(): ExtraService {
        return ExtraService(
            id = id,
            title = extraService?.title,
            subtitle = getExtraServiceSubtitle(subtitle),
            description = null,
            price = totalServiceValue,
            isActive = null,
            isRequired = null,
            serviceType = ExtraServiceType.AllyExtraService
        )
    }

    /**
     * The title is two levels deep, so it is null if either level is missing.
     */
    private fun RentToOwnAboutPriceQuery.BranchExtraService.toExtraService(): ExtraService {
        return ExtraService(
            id = id,
            title = allyExtraService?.extraService?.title,
            subtitle = getExtraServiceSubtitle(subtitle),
            description = null,
            price = totalServiceValue,
            isActive = null,
            isRequired = null,
            serviceType = ExtraServiceType.BranchExtraService
        )
    }

    //
    // Get rental details
    //
    fun RentToOwnRentalDetailsQuery.RentalDetails.toRentalDetails(): RentalDetails {

        // Null when the rental has no own-car details or no plan.
        val selectedRentPlan = ownCarDetails?.rentalOwnCarPlan?.toRentPlan()

        val extraServices = mutableListOf<ExtraService>()

        // Marks the unlimited entry active and not required, and gives it the localized
        // description, as the car-details branch mapping does.
        if (isUnlimited == true) {
            extraServices.add(
                ExtraService(
                    id = "UnlimitedKilometers",
                    title = applicationResource.getString(R.string.unlimited_kilometer_title),
                    subtitle = if (unlimitedFeePerDay!! > 0) applicationResource.getString(R.string.x_sar_per_day_single_line, "$unlimitedFeePerDay") else applicationResource.getString(R.string.free),
                    description = applicationResource.getString(R.string.unlimited_description),
                    price = totalUnlimitedFee,
                    isActive = true,
                    isRequired = false,
                    serviceType = ExtraServiceType.UnlimitedKilometers
                )
            )
        }
        // Skips entries with no extraServiceId or with a type other than "branch" or
        // "ally_company". For example, a type of "other" is dropped.
        extraServices.addAll(rentalExtraServices.mapNotNull {
            val id = it.extraServiceId ?: return@mapNotNull null
            val type = when (it.extraServiceType) {
                "branch" -> ExtraServiceType.BranchExtraService
                "ally_company" -> ExtraServiceType.AllyExtraService
                else -> return@mapNotNull null
            }
            ExtraService(
                id = id,
                title = it.title,
                subtitle = getExtraServiceSubtitle(it.subtitle),
                price = it.totalServiceValue,
                description = it.description,
                serviceType = type,
                isActive = null,
                isRequired = it.isRequired
            )
        })

        // Delivery counts as enabled only for "one_way" or "two_ways". A coupon counts as applied
        // whenever couponCode is not null and not empty, and the coupon error is always null here.
        return RentalDetails(
            id = id,
            carId = carId,
            bookingNo = bookingNo,
            pickupDate = pickUpDate,
            pickupTime = pickUpTime,
            rentPlan = selectedRentPlan,
            status = status.toRentalStatus(),
            isIntegratedRental = isIntegratedRental,
            rentalIntegrationStatus = rentalIntegrationStatus,
            withWallet = withWallet,
            insuranceValue = totalInsurancePrice,
            insuranceIncluded = insuranceIncluded,
            deliveryType = deliverType,
            deliveryAddress = deliverAddress,
            deliveryPrice = deliveryPrice,
            handoverInAnotherCity = handoverAntherCity,
            handoverPrice = handoverPrice,

            isDeliveryServiceEnabled = deliverType != null && (deliverType == "one_way" || deliverType == "two_ways"),
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            couponErrorMessage = null,
            isCouponApplied = !couponCode.isNullOrEmpty(),
            extraService = extraServices,
            installments = installments?.map { it.toInstallment() },
            loyaltyEarningValue = loyaltyEarningsText,
            paymentOrder = pendingPaymentOrder?.toPaymentOrder()
        )
    }

    /**
     * Flattens the loyalty collections of all installments, keeps those with status "sent" and
     * adds up their points. Example: sent 100, pending 50 and sent 20 give 120, which is formatted
     * into the label. Null installments or a total of 0 give null.
     */
    private val RentToOwnRentalDetailsQuery.RentalDetails.loyaltyEarningsText: String?
        get() {
            val collections = installments
                ?.mapNotNull { it.loyaltyCollections }
                ?.flatten()
                ?.filter { it.status == "sent" }

            val totalEarnings = collections?.sumOf { it.numberOfPoints }

            // A null total counts as 0.0, so it gives null and not a label.
            return if ((totalEarnings ?: 0.0) > 0.0) {
                applicationResource.getString(
                    R.string.alfursan_earning_value,
                    totalEarnings?.toNumberFormatted() ?: ""
                )
            } else {
                null
            }
        }

    /**
     * firstPayment and isActive are not filled for a rental plan in this query.
     */
    private fun RentToOwnRentalDetailsQuery.RentalOwnCarPlan.toRentPlan(): RentPlan {
        return RentPlan(
            id = id,
            duration = noOfMonths,
            firstPayment = null,
            firstInstallment = firstInstallment,
            finalInstallment = finalInstallment,
            monthlyInstallment = monthlyInstallment,
            isActive = null
        )
    }

    /**
     * The payment and wallet fields stay null here. The rental about-price version of this helper
     * fills them in.
     */
    private fun RentToOwnRentalDetailsQuery.Installment.toInstallment(): Installment {
        return Installment(
            number = installmentNumber,
            dueDate = dueDate as String,
            amount = amount,
            amountDue = amountDue,
            status = status?.toInstallmentStatus(),
            paymentMethod = null,
            totalPaidAmount = null,
            walletPaidAmount = null,
            withWallet = null,
            isPayable = null
        )
    }

    /**
     * The order type is null when the server value is not one of the three handled types.
     */
    private fun RentToOwnRentalDetailsQuery.PendingPaymentOrder.toPaymentOrder(): PaymentOrder {
        return PaymentOrder(
            id = id,
            type = orderType.toPaymentOrderType(),
            paidAmount = totalPaidAmount,
            dueAmount = totalRemainingDue,
            totalAmount = totalBookingPrice
        )
    }

    /**
     * Only the three listed order types map. Any other value, including one the client does not
     * know, gives null.
     */
    private fun PaymentOrderOrderType.toPaymentOrderType(): PaymentOrderType? {
        return when (this) {
            PaymentOrderOrderType.EDIT_PERIOD -> PaymentOrderType.EditPeriod
            PaymentOrderOrderType.EDIT_RENTAL -> PaymentOrderType.EditRental
            PaymentOrderOrderType.EXTRA_SERVICE -> PaymentOrderType.ExtraService
            else -> null
        }
    }

    /**
     * This is public, unlike its neighbours, so code outside this object can reuse it. Unlisted
     * statuses give null.
     */
    fun com.pelrovo.type.RentalStatus.toRentalStatus(): RentalStatus? {
        return when (this) {
            com.pelrovo.type.RentalStatus.PENDING -> RentalStatus.Pending
            com.pelrovo.type.RentalStatus.CONFIRMED -> RentalStatus.Confirmed
            com.pelrovo.type.RentalStatus.CAR_RECEIVED -> RentalStatus.CarReceived
            com.pelrovo.type.RentalStatus.CANCELLED -> RentalStatus.Cancelled
            com.pelrovo.type.RentalStatus.CLOSED -> RentalStatus.Closed
            com.pelrovo.type.RentalStatus.INVOICED -> RentalStatus.Invoiced
            else -> null
        }
    }

    //
    // Calculate about price
    //
    fun RentToOwnRentalAboutPriceQuery.RentalAboutPrice.toPriceDetails(): PriceDetails {

        // Shares the rental's plan mapping pattern but also fills in firstPayment. Extra services,
        // payment methods, coupon-applied flag, insurance value and same-city handover price are
        // all left null.
        val selectedRentPlan = ownCarDetails?.rentalOwnCarPlan?.toRentPlan()

        // This list includes payment method and wallet fields, which the rental-details mapping
        // leaves out.
        val installments = installments?.map { it.toInstallment() }
        return PriceDetails(
            null,
            pricePerDay = pricePerDay,
            dailyPrice = dailyPrice,
            numberOfDays = numberOfDays,
            priceBeforeDiscount = priceBeforeDiscount,
            discountType = discountType,
            discountPercentage = discountPercentage,
            discountValue = discountValue,
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            couponErrorMessage = couponErrorMessage,
            isCouponApplied = null,
            priceBeforeInsurance = priceBeforeInsurance,
            insuranceValue = null,
            insuranceIncluded = insuranceIncluded,
            deliveryPrice = deliveryPrice,
            isDeliveryServiceEnabled = null,
            handoverInAntherCity = handoverAntherCity,
            handoverPrice = handoverPrice,
            handoverInTheSameCityPrice = null,
            addsPrice = addsPrice,
            priceBeforeTax = priceBeforeTax,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            taxValue = taxValue,
            totalPrice = totalPrice,
            walletAmount = walletAmount,
            totalAmountDue = totalAmountDue,
            rentPlan = selectedRentPlan,
            extraServices = null,
            installments = installments,
            availablePaymentMethods = null,
        )
    }

    /**
     * This is the only rental plan mapping that fills in firstPayment. isActive is still null.
     */
    private fun RentToOwnRentalAboutPriceQuery.RentalOwnCarPlan.toRentPlan(): RentPlan {
        return RentPlan(
            id = id,
            duration = noOfMonths,
            firstPayment = firstPayment,
            firstInstallment = firstInstallment,
            finalInstallment = finalInstallment,
            monthlyInstallment = monthlyInstallment,
            isActive = null
        )
    }

    /**
     * Fills in every field of Installment, including payment method, wallet amounts and whether it
     * can be paid.
     */
    private fun RentToOwnRentalAboutPriceQuery.Installment.toInstallment(): Installment {
        return Installment(
            number = installmentNumber,
            dueDate = dueDate as String,
            amount = amount,
            amountDue = amountDue,
            status = status?.toInstallmentStatus(),
            paymentMethod = paymentMethod?.toPaymentMethod(),
            totalPaidAmount = totalPaidAmount,
            walletPaidAmount = walletPaidAmount,
            withWallet = withWallet,
            isPayable = payable
        )
    }

    /**
     * Maps the query's InstallmentStatus one-to-one to the car module's domain status by case
     * name. Any other value gives null.
     */
    private fun InstallmentStatus.toInstallmentStatus(): com.zentavo.customer.features.car.module.domain.InstallmentStatus? {
        return when (this) {
            InstallmentStatus.DUE -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Due
            InstallmentStatus.UPCOMING -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Upcoming
            InstallmentStatus.PAID -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Paid
            InstallmentStatus.OVERDUE -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.Overdue
            InstallmentStatus.FULLY_REFUNDED -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.FullyRefunded
            InstallmentStatus.PARTIALLY_REFUNDED -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.PartiallyRefunded
            InstallmentStatus.NOT_COLLECTED -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.NotCollected
            InstallmentStatus.NOT_COLLECTABLE -> com.zentavo.customer.features.car.module.domain.InstallmentStatus.NotCollectable
            else -> null
        }
    }

    /**
     * Only ONLINE and CASH map. Any other method gives null.
     */
    private fun InstallmentPaymentMethod.toPaymentMethod(): PaymentMethod? {
        return when (this) {
            InstallmentPaymentMethod.ONLINE -> PaymentMethod.Online
            InstallmentPaymentMethod.CASH -> PaymentMethod.Cash
            else -> null
        }
    }

    //
    // Get cancel reasons
    //
    fun GetCancelReasonsQuery.CancelledReason.toCancelReason(): CancelReason {
        // Copies both text versions of the reason, body and enBody, so the caller can choose one
        // by locale.
        return CancelReason(
            id = id,
            body = body,
            bodyEn = enBody
        )
    }
}
