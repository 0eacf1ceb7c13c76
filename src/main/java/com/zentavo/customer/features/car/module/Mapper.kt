/*
 * Turns GraphQL query and mutation results into the car module's domain models, and domain models
 * into view models whose prices, distances and labels are already formatted strings. A typical
 * path runs from query data through a toX domain mapper to a toXView mapper. For example,
 * CarsQuery.Data.toCarsListData yields Car objects, and toCarItemView then builds each card's
 * property rows through getCarGroupItemViewList. Localized texts come from one
 * IApplicationResource fetched lazily from Koin, so Koin must be started before any member formats
 * a string, and the two prebuilt payment item views are shared by the payment lists built here.
 * The nested BranchDetailsMapper maps the branch details query into the same Branch model used by
 * the car profile path.
 */
package com.zentavo.customer.features.car.module

import com.calridex.base.common.IApplicationResource
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Car
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.domain.CarFilterModelItem
import com.zentavo.customer.features.car.module.domain.CarInsurance
import com.zentavo.customer.features.car.module.domain.CarVersion
import com.zentavo.customer.features.car.module.domain.ExtraServiceItem
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.SpecialExtraServiceItem
import com.zentavo.customer.features.car.module.domain.VehicleType
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.CarFilterModelItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.PaymentItemView
import com.zentavo.customer.features.home.module.domain.VehicleItem
import com.zentavo.customer.features.home.module.entites.view.SearchByServiceItemView
import com.zentavo.customer.features.search.module.view.CarMapView
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.CarsOnMapQuery
import com.pelrovo.CarsQuery
import org.koin.core.KoinComponent
import org.koin.core.inject
import com.zentavo.customer.features.car.module.domain.CarInsuranceId
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.module.view.CarPropertyItemView
import com.zentavo.customer.utils.LocalizationUtils
import com.pelrovo.SimpleCarQuery
import com.calridex.base.data.local.ApplicationLanguage
import com.zentavo.customer.features.car.module.domain.CarProfile
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.car.module.view.UnlimitedExtraServiceView
import com.pelrovo.CarProfileQuery
import com.pelrovo.type.Transmission
import java.util.Locale
import com.calridex.base.Constant
import com.zentavo.customer.features.car.module.domain.CarFeature
import com.zentavo.customer.features.car.module.domain.HandoverBranch
import com.zentavo.customer.features.car.module.domain.HandoverCity
import com.zentavo.customer.features.car.module.view.CarInsuranceView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.features.car.module.domain.BranchWorkingDay
import com.zentavo.customer.features.car.module.domain.CarRentPriceDetails
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.RentalPackage
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.utils.DateTimeUtils
import com.pelrovo.AboutRentPriceQuery
import com.pelrovo.RentalAboutPriceQuery
import com.pelrovo.type.InstallmentStatus
import java.time.LocalTime
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.toMarkableList
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod
import com.pelrovo.type.InstallmentPaymentMethod
import com.zentavo.customer.features.car.module.domain.ExtensionRequest
import com.zentavo.customer.features.car.module.domain.Rental
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.domain.SubRentalStatus
import com.pelrovo.CustomerRentalsQuery
import com.calridex.base.utils.isNotNull
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.pelrovo.type.RentalDateExtensionStatus
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.ExtensionStatus
import com.zentavo.customer.features.car.module.domain.PaymentOrder
import com.zentavo.customer.features.car.module.domain.PaymentOrderType
import com.pelrovo.CustomerAPIRentalDetailsQuery
import com.pelrovo.CustomerRentalDetailsQuery
import com.pelrovo.type.PaymentOrderOrderType
import kotlin.math.roundToInt
import com.zentavo.customer.features.car.module.domain.CancelReason
import com.zentavo.customer.features.car.module.domain.PendingRental
import com.zentavo.customer.features.car.module.view.CancelReasonView
import com.zentavo.customer.features.home.module.domain.VehicleItemType
import com.zentavo.customer.features.home.module.entites.view.VehicleItemView
import com.pelrovo.CustomerUpdatePendingRentalMutation
import com.pelrovo.GetCancelReasonsQuery
import com.zentavo.customer.features.car.module.domain.PaymentMethodItem
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.module.domain.TermsAndConditions
import com.zentavo.customer.features.car.module.view.BranchLocationView
import com.zentavo.customer.features.car.module.view.HandoverBranchChildView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView
import com.zentavo.customer.features.car.module.view.PaymentMethodItemView
import com.zentavo.customer.features.car.module.view.PendingRentalView
import com.zentavo.customer.features.car.module.view.RentalExtensionDetailsItemView
import com.pelrovo.GetTermsAndConditionsQuery
import com.pelrovo.type.CouponPaymentMethod
import com.calridex.base.utils.LocaleHelper
import com.pelrovo.BranchDetailsQuery

/**
 * Maps GraphQL query results and domain objects to list data and view models.
 */
// Converts GraphQL query results into car module domain and view objects.
// Converts query results into the module's domain and view models, including
// rental, extension, installment and price formatting helpers.
// Turns domain models into view models, plus the lookups for payment and status values.
object Mapper {

    // Resolved lazily from Koin through a throwaway component
    private val applicationResource: IApplicationResource by lazy {
        // The anonymous KoinComponent exists only to reach inject(). Its delegate resolves on the
        // first read of value, and the enclosing lazy keeps that one instance for the life of
        // Mapper. Koin must therefore hold an IApplicationResource binding before the first text
        // is formatted.
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value
    }

    /**
     * Built when Mapper is initialized, which forces applicationResource at that moment. The title
     * string is read once and kept, and this same instance goes into every online payment list
     * returned by the helpers further down.
     */
    private val onlinePaymentItemView =
        PaymentItemView(2 , applicationResource.getString(R.string.online))

    /**
     * The cash entry is created at the same time as the online one. getPaymentItems and
     * getPaymentMethodList put these exact instances into their lists rather than new copies.
     */
    private val cashPaymentItemView =
        PaymentItemView(1 , applicationResource.getString(R.string.cash))

    /**
     * Returns the shared instance, so a caller gets the same object on every call that the payment
     * list helpers also hand out.
     */
    fun getOnlinePaymentItemView() : PaymentItemView = onlinePaymentItemView

    /**
     * Keeps the query's order, and each element goes through toCar, so every car's branch is built
     * from its own nested branch data.
     */
    fun List<CarsQuery.Collection>.toCarsList() : List<Car> {
        return map { it.toCar() }
    }

    /**
     * Takes the id from the vehicle type, not from the item itself, so two items sharing a type
     * produce filter items with the same id.
     */
    fun VehicleItem.toCarFilterItemView() : CarFilterItemView {
        return CarFilterItemView(type.id, vehicleName)
    }

    fun CarFilterItem.toCarFilterItemView() : CarFilterItemView {
        return CarFilterItemView(id, title)
    }

    /**
     * makeId is carried so a model filter can still be matched to its make. Converting back with
     * toCarFilterItemView drops it.
     */
    fun CarFilterModelItem.toCarFilterModelItemView() : CarFilterModelItemView {
        return CarFilterModelItemView(id, title, makeId = makeId)
    }

    /**
     * Only id and title survive, so the link from the model to its make is lost on this path.
     */
    fun CarFilterModelItemView.toCarFilterItemView() : CarFilterItemView {
        return CarFilterItemView(id, title)
    }

    /**
     * Only id, title, subtitle and description are passed. Every other view field keeps whatever
     * default ExtraServiceItemView declares, so prices and flags are not carried over here.
     */
    fun ExtraServiceItem.toExtraServiceItemView() : ExtraServiceItemView {
        return ExtraServiceItemView(
            id = id,
            title = title,
            subTitle = subTitle,
            description = description
        )
    }

    /**
     * A null title becomes an empty string. iconResId lets a caller attach a local drawable next
     * to the remote homepage icon; leaving it out passes null.
     */
    fun SpecialExtraServiceItem.toSearchByServiceItemView(iconResId: Int? = null) : SearchByServiceItemView {
        return SearchByServiceItemView(id, title ?: "", homepageIconUrl, iconResId)
    }

    /**
     * The ally id becomes the view id, while parentId keeps the shared extra service id. The price
     * goes through getExtraServicePriceFormat, so a totalPrice of 0.0 shows as the free text, and
     * 25.5 goes into the x_sar template.
     */
    fun AllyExtraServiceItem.toAllyExtraServiceItemView() : AllyExtraServiceItemView {
        return AllyExtraServiceItemView(
            parentId = parentId,
            id = allyId,
            title = title,
            subTitle = subTitle,
            description = description,
            totalPrice = getExtraServicePriceFormat(totalPrice),
            isRequired = isRequired
        )
    }

    /**
     * Mirrors the ally mapping but uses branchId as the view id. A branch item and an ally item
     * for the same extra service can share parentId yet differ in id.
     */
    fun BranchExtraServiceItem.toBranchExtraServiceItemView() : BranchExtraServiceItemView {
        return BranchExtraServiceItemView(
            parentId = parentId,
            id = branchId,
            title = title,
            subTitle = subTitle,
            description = description,
            totalPrice = getExtraServicePriceFormat(totalPrice),
            isRequired = isRequired
        )
    }

    // "Free" for a zero price, otherwise the price in SAR
    private fun getExtraServicePriceFormat(totalPrice: Double): String {
        // Only an exact 0.0 takes the free branch. Any other value, however small, is shown in the
        // x_sar template after removeTrailingZeros.
        return if (totalPrice == 0.0)
            applicationResource.getString(R.string.free)
        else
            applicationResource.getString(R.string.x_sar, totalPrice.removeTrailingZeros())
    }

    /**
     * Keeps the query's order and maps each map result through toCarOnMapItemView.
     */
    fun List<CarsOnMapQuery.Collection>.toCarsMapList() : List<CarMapView> {
        return map { it.toCarOnMapItemView() }
    }

    /**
     * The arguments up to vehicleType are positional, so they must stay in the order of Car's
     * constructor. Missing images become an empty list, and missing daily, monthly and delivery
     * prices become 0.0.
     */
    fun CarsQuery.Collection.toCar() : Car {
        // The branch is assembled from the car's nested data. Both working-day lists are always
        // empty on this path, and the branch distance reuses the car-to-user distance, with null
        // giving "0". Ally extra services keep only active entries, while branch extra services
        // are not filtered. A null service list stays null rather than becoming empty.
        return Car(
            id,
            carImages ?: emptyList(),
            make.name,
            carModel.name,
            carVersion.toCarVersion(),
            transmissionName,
            distanceByDay,
            distanceBetweenCarUser,
            carPrice?.toDouble() ?: 0.0,
            carMonthsPrice?.toDouble() ?: 0.0,
            vehicleType.toVehicleType(),
            year = year,
            deliverToCustomerLocationCost = deliverToCustomerLocationCost?.toDouble()?:0.0,
            features = features?.toCarQueryFeatureList(),
            carInsurances = carInsurances?.toCarInsurance(),
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            additionalDistanceCost = additionalDistanceCost,
            unlimitedFeePerDay = unlimitedFeePerDay,
            branch = Branch(
                branch.id,
                branch.name,
                allyCompanyRate = branch.allyCompany.rate?.toDouble() ?: 0.0,
                allyCompanyRateName = branch.allyCompany.allyRate?.name,
                branchClass = branch.branchClass,
                isOpen = isBranchOpen(branch.branchState),
                areaName = branch.area.name,
                districtName = branch.districtName,
                branchWorkingDays = emptyList(),
                branchDeliveryWorkingDays = emptyList(),
                address = branch.address,
                deliverToAirport = branch.deliverToAirport,
                distanceBetweenBranchUser = applicationResource.getString(
                    R.string.label_km,
                    distanceBetweenCarUser?.toDouble()?.removeTrailingZeros() ?: "0"
                ),
                canDelivery = branch.canDelivery,
                canHandoverAnotherCity = branch.allyCompany.canHandoverInAntherCity ?: false,
                cheapestDailyCarPrice = branch.cheapestCarPrice.toString(),
                location = getAreaFormatted(branch.area.name, branch.districtName),
                allyExtraServiceItemList = branch.allyCompany.allyExtraServicesForAlly?.filter { it.isActive }?.mapNotNull { allyExtraService ->
                    allyExtraService.toAllyExtraServiceItem()
                }?.toMutableList(),
                branchExtraServiceItemList = branch.branchExtraServices?.mapNotNull { branchExtraService ->
                    branchExtraService.toBranchExtraServiceItem()
                }?.toMutableList()
            ),
        )
    }

    /**
     * Returns null when the ally entry has no extraService, and the caller's mapNotNull removes
     * such entries. Both ids must be numeric strings, because toInt throws NumberFormatException
     * otherwise and the whole car mapping fails with it.
     */
    private fun CarsQuery.AllyExtraServicesForAlly.toAllyExtraServiceItem(): AllyExtraServiceItem? {
        return if (extraService != null)
            AllyExtraServiceItem(
                parentId = extraService!!.id.toInt(),
                allyId = id.toInt(),
                imageUrl = extraService!!.iconUrl,
                title = extraService!!.title
            )
        else
            null
    }

    /**
     * Needs both allyExtraService and its extraService. If either is null, the entry maps to null
     * and is dropped by mapNotNull. The title and icon come from the shared extra service, and
     * branchId from the branch entry.
     */
    private fun CarsQuery.BranchExtraService.toBranchExtraServiceItem(): BranchExtraServiceItem? {
        return if (allyExtraService?.extraService != null)
            BranchExtraServiceItem(
                parentId = allyExtraService!!.extraService!!.id.toInt(),
                branchId = id.toInt(),
                title = allyExtraService!!.extraService!!.title,
                imageUrl = allyExtraService!!.extraService!!.iconUrl
            )
        else
            null
    }

    /**
     * The comparison ignores case, so "open" and "OPEN" both give true. A null state, or any other
     * text such as "closed", gives false.
     */
    private fun isBranchOpen(branchState: String?): Boolean {
        return branchState.equals("open", true)
    }

    /**
     * The title joins the make and model names with one space. A null branch leaves areaName null
     * through the private getAreaFormatted overload.
     */
    fun CarsOnMapQuery.Collection.toCarOnMapItemView() : CarMapView {
        return CarMapView(
            id = id,
            title = carMakeName + " " + carModelName,
            imagesUrl = carImages,
            pricePerDay = dailyPrice,
            pricePerMonth = totalMonthPrice,
            year = year,
            areaName = getAreaFormatted(branch),
        )
    }

    /**
     * With a district, both names go into the area_format template, area first and district
     * second. With a null district, the bare area name is returned.
     */
    fun getAreaFormatted(areaName: String, districtName: String?): String {
        return if (districtName != null) String.format(
                applicationResource.getString(R.string.area_format),
                areaName,
                districtName
            )
        else
            areaName
    }

    /**
     * Applies the same rule to a nullable map branch. A null branch gives null, and a branch
     * without a district gives its area name.
     */
    private fun getAreaFormatted(branch: CarsOnMapQuery.Branch?): String? {
        return if (branch?.districtName != null) String.format(
            applicationResource.getString(R.string.area_format),
            branch.area.name,
            branch.districtName
        )
        else branch?.area?.name
    }

    /**
     * Pairs the page metadata with the mapped cars, so the caller gets one ListData per loaded
     * page.
     */
    fun CarsQuery.Data.toCarsListData() : ListData<Car> {
        return ListData(
            metadata = cars.metadata.toListMetadata(),
            list = cars.collection.toCarsList()
        )
    }


    /**
     * Same pairing for map results. The metadata overloads below all pass currentPage, limitValue,
     * totalCount and totalPages to ListMetadata.listMetadata in that order.
     */
    fun CarsOnMapQuery.Data.toCarsMapListData() = ListData(cars.metadata.toListMetadata(), cars.collection.toCarsMapList())
    fun CarsQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)
    fun CarsOnMapQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)

    /**
     * Simple car pages follow the same metadata-plus-list shape as the other list queries.
     */
    fun SimpleCarQuery.Data.toSimpleCarsListData() = ListData(simpleCars.metadata.toListMetadata(), simpleCars.collection.toSimpleCarsList())
    fun SimpleCarQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)
    fun List<SimpleCarQuery.Collection>.toSimpleCarsList() = map { it.toSimpleCar() }
    /**
     * Missing minimum daily and monthly prices become 0.0. vehicleType is always a VehicleType
     * object, even when its id, name and image are all null.
     */
    fun SimpleCarQuery.Collection.toSimpleCar() = SimpleCar(
        allyClass = allyClass,
        carId = carId,
        makeName = makeName,
        versionName = versionName,
        makeId = makeId,
        carModelId = carModelId,
        canDelivery = canDelivery,
        carVersionId = carVersionId,
        branchesCount = branchesCount,
        images = images,
        isSameAlly = isSameAlly,
        logo = logo,
        maxDistance = maxDistance,
        minDailyPrice = minimumCarPrice?.toDouble() ?: 0.0,
        minTotalMonthlyPrice = minimumCarMonthsPrice?.toDouble() ?: 0.0,
        modelName = modelName,
        transmission = transmission,
        year = year,
        vehicleType = getVehicleType(vehicleTypeId, vehicleName, vehicleImage))





    /**
     * Builds a list card. The only tag is the delivery label, added when the branch can deliver.
     * The title puts the year on its own line, and the first image is used, or null when there are
     * none. A null distance still passes through label_km with an empty value.
     */
    fun Car.toCarItemView(): CarItemView {
        val tags = mutableListOf<String>()
        if (branch.canDelivery)
            tags.add(applicationResource.getString(R.string.label_delivery))

        return CarItemView(
                id = this.id,
                title = "$makeName $modelName ${carVersion.name} \n$year",
                imageUrl = this.carImages.firstOrNull(),
                transmissionType = this.transmissionType,
                distance = applicationResource.getString(R.string.label_km, this.distanceBetweenCarUser ?: ""),
                dailyPrice = this.dailyPrice,
                monthlyPrice = this.totalMonthlyPrice,
                deliverToCustomerLocationCost = this.deliverToCustomerLocationCost,
                branch = this.branch,
                features = tags,
                make = this.makeName,
                model = this.modelName,
                year = this.year,
                carVersion = this.carVersion,
                vehicleType = this.vehicleType,
                carPropertiesList = getCarGroupItemViewList(
                        distancePerDay = this.distanceByDay,
                        additionalDistanceCost = this.additionalDistanceCost,
                        carInsurances = this.carInsurances,
                        isUnlimited = this.isUnlimited,
                        isUnlimitedFree = this.isUnlimitedFree,
                        canHandoverInAntherCity = this.branch.canHandoverAnotherCity,
                        unlimitedFeePerDay = this.unlimitedFeePerDay,
                        branch = this.branch
                ))
    }

    /**
     * Rows are added in a fixed order: allowed distance and extra-km cost, then insurances with
     * full first, the unlimited-km row, branch extra services, ally extra services, and finally
     * the return-in-another-city row. For example, isUnlimited and isUnlimitedFree both true, one
     * standard insurance and canHandoverInAntherCity true give three rows: standard insurance,
     * free unlimited km, return in another branch.
     */
    private fun getCarGroupItemViewList(
            distancePerDay: Double,
            additionalDistanceCost: Double,
            carInsurances: List<CarInsurance>?,
            isUnlimited: Boolean,
            isUnlimitedFree: Boolean,
            canHandoverInAntherCity: Boolean,
            unlimitedFeePerDay: Double,
            branch: Branch
    ): List<CarPropertyItemView> {
        val list: MutableList<CarPropertyItemView> = mutableListOf()

        // The distance-limit and per-km-cost rows are left out whenever isUnlimitedFree is true,
        // even if isUnlimited is false. In that combination neither these rows nor an unlimited
        // row appear.
        if (!isUnlimitedFree) {
            list.add(getDistancePerDayItemView(distancePerDay))
            list.add(getAdditionalDistanceCostItemView(additionalDistanceCost))
        }
        // Null insurances add nothing, because getCarInsurancesItemView returns an empty list for
        // them.
        list.addAll(getCarInsurancesItemView(carInsurances))
        // A row is added only when isUnlimited is true. Otherwise the helper returns null and the
        // list is unchanged.
        getIsUnlimitedItemView(isUnlimited, isUnlimitedFree, unlimitedFeePerDay)?.let { list.add(it) }
        // Branch services come before ally services, and a null list on the branch skips that
        // group.
        branch.branchExtraServiceItemList?.let { list.addAll(getBranchExtraServiceItemView(it)) }
        branch.allyExtraServiceItemList?.let { list.addAll(getAllyExtraServiceItemView(it)) }
        // Only the ally company's handover flag, copied onto the branch, decides whether this row
        // appears.
        if (canHandoverInAntherCity)
            list.add(getCanHandoverInAntherCity())


        return list
    }

    /**
     * Produces one row per item, in list order, through the private toCarPropertyItemView.
     */
    private fun getBranchExtraServiceItemView(branchExtraServiceItemList: List<BranchExtraServiceItem>): List<CarPropertyItemView> {
        return branchExtraServiceItemList.map {
            it.toCarPropertyItemView()
        }
    }
    private fun getAllyExtraServiceItemView(allyExtraServiceItemList: List<AllyExtraServiceItem>): List<CarPropertyItemView> {
        return allyExtraServiceItemList.map { it.toCarPropertyItemView() }
    }

    /**
     * Every ally service row shows the same "available" value in the extra-service green. The
     * remote image and a placeholder drawable are both set, so the view has something to show
     * before or without the image.
     */
    private fun AllyExtraServiceItem.toCarPropertyItemView(): CarPropertyItemView {
        return CarPropertyItemView(
                title = this.title,
                value = applicationResource.getString(R.string.available),
                valueColor = R.color.extra_service_green,
                imageUrl = this.imageUrl,
                resId =  R.drawable.ic_car_placeholder
        )
    }

    /**
     * Same layout as the ally row, so the property list does not reveal whether a service came
     * from the branch or the ally.
     */
    private fun BranchExtraServiceItem.toCarPropertyItemView(): CarPropertyItemView {
        return CarPropertyItemView(
                title = this.title,
                value = applicationResource.getString(R.string.available),
                valueColor = R.color.extra_service_green,
                imageUrl = this.imageUrl,
                resId =  R.drawable.ic_car_placeholder
        )
    }

    /**
     * With both flags true, the result is the free row with an "available" value. Unlimited but
     * not free gives the cost row, whose value is unlimitedFeePerDay in the per-day template, so
     * 15.0 goes into x_sar_per_day_single_line. isUnlimited false gives null whatever the other
     * flag is.
     */
    private fun getIsUnlimitedItemView(isUnlimited: Boolean, isUnlimitedFree: Boolean, unlimitedFeePerDay: Double): CarPropertyItemView? {
        return when {
            isUnlimited && isUnlimitedFree -> CarPropertyItemView(
                    title = applicationResource.getString(
                            R.string.unlimited_kilometer,
                            applicationResource.getString(R.string.free)),
                    value = applicationResource.getString(R.string.available),
                    valueColor = R.color.extra_service_green,
                    resId = R.drawable.ic_km_free
            )
            isUnlimited && !isUnlimitedFree -> CarPropertyItemView(
                    title = applicationResource.getString(
                            R.string.unlimited_kilometer,
                            applicationResource.getString(R.string.cost)),
                    value = applicationResource.getString(R.string.x_sar_per_day_single_line, unlimitedFeePerDay.removeTrailingZeros()),
                    resId = R.drawable.ic_km
            )
            else -> null
        }
    }

    /**
     * Standard insurances are appended, and each full insurance is inserted at index 0. So input
     * standard A, full B, standard C comes out as B, A, C. With two full insurances, the later one
     * ends up first. Ids matching neither value are skipped.
     */
    private fun getCarInsurancesItemView(carInsurances: List<CarInsurance>?): List<CarPropertyItemView> {
        val carInsurancesList: MutableList<CarPropertyItemView> = mutableListOf()


        carInsurances?.forEach {

            // Compares the raw id strings held by the enum values rather than the enum constants
            // themselves.
            when (it.carInsuranceId.value) {
                CarInsuranceId.STANDARD.value -> carInsurancesList.add(
                        getCarInsuranceStandardItemView(it))
                // full insurance is always listed first
                CarInsuranceId.FULL.value -> carInsurancesList.add(0,
                        getCarInsuranceFullItemView(it))
            }
        }

        return carInsurancesList
    }

    /**
     * The row value is the insurance value in the x_sar template. Only the title differs from the
     * full-insurance row.
     */
    private fun getCarInsuranceStandardItemView(carInsurance: CarInsurance): CarPropertyItemView {
        return CarPropertyItemView(
                title = applicationResource.getString(R.string.insurance_standard),
                value = applicationResource.getString(R.string.x_sar, carInsurance.value.removeTrailingZeros()),
                resId = R.drawable.ic_insurance
        )
    }

    private fun getCarInsuranceFullItemView(carInsurance: CarInsurance): CarPropertyItemView {
        return CarPropertyItemView(
                title = applicationResource.getString(R.string.insurance_full),
                value = applicationResource.getString(R.string.x_sar, carInsurance.value.removeTrailingZeros()),
                resId = R.drawable.ic_insurance
        )
    }

    /**
     * The cost text is built first, and then the whole formatted string goes through
     * LocalizationUtils.replaceArabicNumbers, template text included.
     */
    private fun getAdditionalDistanceCostItemView(additionalDistanceCost: Double): CarPropertyItemView {
        return CarPropertyItemView(
                title = applicationResource.getString(R.string.additional_km),
                value = additionalDistanceCost.removeTrailingZeros().run {
                    LocalizationUtils.replaceArabicNumbers(applicationResource.getString(R.string.x_sar_per_km, this))
                },
                resId = R.drawable.ic_money
        )
    }

    /**
     * toInt truncates, so an allowance of 250.9 km per day is shown as 250.
     */
    private fun getDistancePerDayItemView(distanceByDay: Double): CarPropertyItemView {
        return CarPropertyItemView(
                title = applicationResource.getString(R.string.allowed_distance_per_day),
                value = LocalizationUtils.replaceArabicNumbers(applicationResource.getString(
                        R.string.label_km_per_day, distanceByDay.toInt())),
                resId = R.drawable.ic_cruise_control
        )
    }

    /**
     * getCarGroupItemViewList adds this row last, and only when the ally allows handover in
     * another city.
     */
    private fun getCanHandoverInAntherCity(): CarPropertyItemView {
        return CarPropertyItemView(
                title = applicationResource.getString(R.string.car_return_in_another_branch),
                value = applicationResource.getString(R.string.available),
                valueColor = R.color.extra_service_green,
                resId = R.drawable.ic_gps
        )

    }

    /**
     * Unlike toCarItemView, make and model hold makeId and carModelId rather than names. The image
     * prefers the logo over the first picture, and branch and delivery cost are null. The distance
     * is maxDistance, and the transmission text comes from getTransmissionViewValue.
     */
    fun SimpleCar.toCatItemView(): CarItemView {
        val tags = mutableListOf<String>()
        if (canDelivery)
            tags.add(applicationResource.getString(R.string.label_delivery))

        return CarItemView(
                id = carId,
                title = "$makeName $modelName \n$year",
                imageUrl = this.logo ?: this.images?.firstOrNull(),
                transmissionType = getTransmissionViewValue(transmission),
                distance = LocalizationUtils.replaceArabicNumbers(applicationResource.getString(R.string.label_km, this.maxDistance.removeTrailingZeros())),
                dailyPrice = minDailyPrice,
                monthlyPrice = minTotalMonthlyPrice,
                deliverToCustomerLocationCost = null,
                branch = null,
                features = tags,
                make = makeId,
                carVersion = CarVersion(this.carVersionId, this.versionName),
                model = this.carModelId,
                year = this.year,
                branchesCount = branchesCount,
                vehicleType = vehicleType,
                isSameAlly = isSameAlly
        )
    }

    /**
     * Null and empty both give an empty list, so callers never receive null.
     */
    fun List<CarProfileQuery.CarInsurance>?.toCarInsurances(): List<CarInsurance> {
        return if (this.isNullOrEmpty()) emptyList() else map { it.toCarInsurance() }
    }

    /**
     * A missing monthly value falls back to the daily value, so monthlyValue is filled whenever
     * value is.
     */
    fun CarProfileQuery.CarInsurance.toCarInsurance(): CarInsurance {
        return CarInsurance(
            id = id,
            carInsuranceId = getCarInsuranceId(insuranceId),
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue ?: value
        )
    }

    /**
     * homeLocationId is passed down to the branch so each handover city can be resolved relative
     * to it. The car-level extra service lists are not filtered. The copies inside the branch keep
     * only active ally services and only active or required branch services.
     */
    fun CarProfileQuery.CarProfile.toCarProfile(homeLocationId: String): CarProfile {
        return CarProfile(
            id = id,
            accidentPenalty = accidentPenalty,
            additionalDistanceCost = additionalDistanceCost,
            availabilityStatus = availabilityStatus,
            bookingStatus = bookingStatus,
            branch = branch.toBranch(homeLocationId),
            carFeatures = features.toCarProfileFeatureList(),
            carImages = if (carImages.isNullOrEmpty()) emptyList() else carImages!!,
            carInsurances = carInsurances.toCarInsurances(),
            makeId = make.id,
            carModelId = carModel.id,
            carMakeName = make.name,
            carModelName = carModel.name,
            carVersion = carVersion.toCarVersion(),
            dailyPrice = dailyPrice,
            deliverToCustomerLocationCost = deliverToCustomerLocationCost,
            distance = distance,
            distanceBetweenCarUser = distanceBetweenCarUser,
            guaranteeAmount = guaranteeAmount,
            monthlyPrice = monthlyPrice,
            distanceByDay = distanceByDay,
            vehicleType = vehicleType.toVehicleType(),
            weeklyPrice = weeklyPrice,
            priceForPeriod = priceForPeriod,
            transmission = transmission,
            year = year,
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            allyExtraServicesItemList = branch.allyCompany.allyExtraServicesForAlly?.mapNotNull {
                it.toAllyExtraServiceItem()
            },
            branchExtraServiceItemList = branch.branchExtraServices?.mapNotNull {
                it.toBranchExtraServiceItem()
            }
        )
    }

    /**
     * Numbers become strings through removeTrailingZeros. Insurances are sorted by value,
     * ascending, before mapping, so values 50 and 30 are shown as 30 then 50. A null distance to
     * the user still gets the label_km template with "0". The unlimited view is built without a
     * total, so it is not marked selected and its subtitle shows the fee per day.
     */
    fun CarProfile.toCarProfileView(): CarProfileView {
        return CarProfileView(
            id = id,
            accidentPenalty = accidentPenalty.removeTrailingZeros(),
            additionalDistanceCost = additionalDistanceCost.removeTrailingZeros(),
            availabilityStatus = availabilityStatus,
            bookingStatus = bookingStatus,
            branch = branch,
            carFeatures = carFeatures,
            carImages = carImages,
            carInsuranceViews = carInsurances.sortedBy { it.value }.map { it.toCarInsuranceView() },
            makeId = makeId,
            carMakeName = carMakeName,
            carModelId = carModelId,
            carModelName = carModelName,
            carVersion = carVersion,
            dailyPrice = dailyPrice.removeTrailingZeros(),
            deliverToCustomerLocationCost = deliverToCustomerLocationCost?.removeTrailingZeros(),
            distance = distance.removeTrailingZeros(),
            distanceBetweenCarUser = applicationResource.getString(
                R.string.label_km,
                distanceBetweenCarUser?.toDouble()?.removeTrailingZeros() ?: "0"
            ),
            guaranteeAmount = guaranteeAmount.removeTrailingZeros(),
            monthlyPrice = monthlyPrice.removeTrailingZeros(),
            weeklyPrice = weeklyPrice.removeTrailingZeros(),
            priceForPeriod = priceForPeriod.removeTrailingZeros(),
            year = year,
            unlimitedExtraServiceView = getUnlimitedExtraServiceView(isUnlimited, isUnlimitedFree, unlimitedFeePerDay),
            subTitle = getCarSubTitle(),
            allyExtraServicesList = allyExtraServicesItemList?.map {
                it.toAllyExtraServiceItemView()
            },
            branchExtraServicesList = branchExtraServiceItemList?.map {
                it.toBranchExtraServiceItemView()
            }
        )
    }

    /**
     * Neither branch matches when isUnlimited is not true, or when isUnlimitedFree is null. So an
     * unlimited car with an unknown free flag gives null. isSelected is true whenever any total is
     * passed, including "0".
     */
    private fun getUnlimitedExtraServiceView(
        isUnlimited: Boolean? = false,
        isUnlimitedFree: Boolean? = false,
        unlimitedFeePerDay: Double = 0.0,
        totalUnlimitedFee: String? = null
    ): UnlimitedExtraServiceView? = when {
        // A price or a rental gives the total, as it has the service picked; a car's profile
        // gives none and shows the fee per day.
        (isUnlimited == true && isUnlimitedFree == true) -> {
            // In the free case, every price text is the free string, whatever fee or total was
            // given.
            UnlimitedExtraServiceView(
                isSelected = totalUnlimitedFee != null,
                title = applicationResource.getString(R.string.unlimited_kilometer_title),
                totalPrice = applicationResource.getString(R.string.free),
                description = applicationResource.getString(R.string.unlimited_description),
                subTitle = applicationResource.getString(R.string.free)
            )
        }

        (isUnlimited == true && isUnlimitedFree == false) -> {
            UnlimitedExtraServiceView(
                isSelected = totalUnlimitedFee != null,
                title = applicationResource.getString(R.string.unlimited_kilometer_title),
                totalPrice = applicationResource
                    .getString(R.string.x_sar_per_day_single_line, unlimitedFeePerDay.removeTrailingZeros()),
                description = applicationResource.getString(R.string.unlimited_description),
                subTitle = totalUnlimitedFee?.let { getExtraServicePriceFormat(it.toDouble()) }
                    ?: applicationResource.getString(R.string.x_sar_per_day_single_line, unlimitedFeePerDay.removeTrailingZeros())
            )
        }

        else -> null
    }

    /**
     * In the free unlimited case, the distance slot holds the unlimited_kilometer_free text
     * instead of a number. Otherwise it holds distanceByDay. A distanceBetweenCarUser that does
     * not parse as a number becomes null and is shown as empty text.
     */
    private fun CarProfile.getCarSubTitle(): String = if (isUnlimited && isUnlimitedFree) {
        val distanceByDayFormatted = applicationResource
            .getString(
                R.string.unlimited_kilometer_free,
                applicationResource.getString(R.string.free)
            )

        getSubTitleUnlimitedFormatted(distanceByDayFormatted, transmission, distanceBetweenCarUser?.toDoubleOrNull())
    } else {
        val distanceByDayFormatted = distanceByDay.removeTrailingZeros()
        getSubTitleFormatted(distanceByDayFormatted, transmission, distanceBetweenCarUser?.toDoubleOrNull())
    }

    /**
     * The template arguments are the transmission text, the distance to the user and the per-day
     * distance text, in that order. The distance is truncated with toInt, so 12.8 gives "12". The
     * finished string goes through replaceArabicNumbers.
     */
    private fun getSubTitleUnlimitedFormatted(
        distanceByDayFormatted: String,
        transmission: Transmission,
        distanceBetweenCarUser: Double?
    ): String {
        return LocalizationUtils.replaceArabicNumbers(
            applicationResource.getString(
                R.string.car_details_unlimited_subtitle,
                when (transmission) {
                    Transmission.AUTO -> {
                        // Outside Arabic, the label is the enum's raw value in upper case. Using
                        // Locale.ROOT keeps the device locale from changing how the letters are
                        // upper-cased.
                        var transmissionText = Transmission.AUTO.rawValue.uppercase(Locale.ROOT)
                        val localizedText = applicationResource.getString(R.string.label_transmission_type_auto)

                        // Arabic shows the localized label, other languages the raw value
                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }

                    else -> {
                        // Every transmission other than AUTO, including an unknown value, is shown
                        // as manual.
                        var transmissionText = Transmission.MANUAL.rawValue.uppercase(Locale.ROOT)
                        val localizedText =
                            applicationResource.getString(R.string.label_transmission_type_manual)

                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }
                },
                distanceBetweenCarUser?.toInt()?.toString() ?: "",
                distanceByDayFormatted
            )
        )
    }

    /**
     * Handles transmission and distance the same way as getSubTitleUnlimitedFormatted; only the
     * template differs. Here the third argument is always the numeric per-day distance from
     * getCarSubTitle.
     */
    private fun getSubTitleFormatted(
        distanceByDayFormatted: String,
        transmission: Transmission,
        distanceBetweenCarUser: Double?
    ): String {
        return LocalizationUtils.replaceArabicNumbers(
            applicationResource.getString(
                R.string.car_details_subtitle,
                when (transmission) {
                    Transmission.AUTO -> {
                        var transmissionText = Transmission.AUTO.rawValue.uppercase(Locale.ROOT)
                        val localizedText = applicationResource.getString(R.string.label_transmission_type_auto)

                        // Arabic shows the localized label, other languages the raw value
                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }

                    else -> {
                        var transmissionText = Transmission.MANUAL.rawValue.uppercase(Locale.ROOT)
                        val localizedText =
                            applicationResource.getString(R.string.label_transmission_type_manual)

                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }
                },
                distanceBetweenCarUser?.toInt()?.toString() ?: "",
                distanceByDayFormatted
            )
        )
    }

    /**
     * A null vehicle type stays null here, unlike the CarsQuery overload further down, which
     * always builds an object.
     */
    fun CarProfileQuery.VehicleType?.toVehicleType(): VehicleType? {
        return if (this == null) {
            null
        } else {
            VehicleType(id, name, image)
        }
    }

    private fun getVehicleType(id: String?, name: String?, image: String?): VehicleType {
        return VehicleType(id, name, image)
    }

    /**
     * Null or empty gives an empty list. Each CarsQuery insurance gets the same id mapping and
     * monthly fallback as the profile insurance.
     */
    fun List<CarsQuery.CarInsurance>?.toCarInsurance(): List<CarInsurance> {
        return if (isNullOrEmpty()) emptyList() else {
            map { it.toCarInsurance() }
        }
    }

    fun CarsQuery.CarInsurance.toCarInsurance(): com.zentavo.customer.features.car.module.domain.CarInsurance {
        return com.zentavo.customer.features.car.module.domain.CarInsurance(
            id = id,
            carInsuranceId = getCarInsuranceId(insuranceId),
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue ?: value
        )
    }

    /**
     * Any id other than the standard value maps to FULL, so an unknown id is treated as full
     * insurance. That is why the insurance-row switch only ever sees the two known values from
     * these mappers.
     */
    private fun getCarInsuranceId(insuranceId: String): CarInsuranceId {
        return if (insuranceId == CarInsuranceId.STANDARD.value) CarInsuranceId.STANDARD else CarInsuranceId.FULL
    }

    /**
     * Copies the fields one to one. Ordering is left to the caller, as in toCarProfileView.
     */
    fun com.zentavo.customer.features.car.module.domain.CarInsurance.toCarInsuranceView(): CarInsuranceView {
        return CarInsuranceView(
            id = id,
            carInsuranceId = carInsuranceId,
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue
        )
    }

    /**
     * Null and empty feature lists both give an empty list; the profile overload below follows the
     * same rule.
     */
    private fun List<CarsQuery.Feature>?.toCarQueryFeatureList(): List<CarFeature> {
        return if (isNullOrEmpty()) {
            emptyList()
        } else {
            map { it.toCarFeature() }
        }
    }

    private fun List<CarProfileQuery.Feature>?.toCarProfileFeatureList(): List<CarFeature> {
        return if (isNullOrEmpty()) {
            emptyList()
        } else {
            map { it.toCarFeature() }
        }
    }

    /**
     * Copies id, name and icon. The CarProfileQuery overload below does the same for the profile
     * query's feature type.
     */
    fun CarsQuery.Feature.toCarFeature(): CarFeature {
        return CarFeature(
            id = id,
            name = name,
            icon = icon,
        )
    }

    fun CarProfileQuery.Feature.toCarFeature(): CarFeature {
        return CarFeature(
            id = id,
            name = name,
            icon = icon,
        )
    }


    /**
     * Maps the car profile's branch. An empty officeNumber is replaced by
     * Constant.SUPPORT_PHONE_NUMBER. Ally services keep only active entries, and branch services
     * keep entries that are active or required, so a required but inactive service still appears.
     * Handover branches and cities are mapped here, the cities relative to homeLocationId.
     */
    fun CarProfileQuery.Branch.toBranch(homeLocationId: String): Branch = Branch(
        id = id,
        name = name,
        allyCompanyRate = allyCompany.rate ?: 0.0,
        allyCompanyRateName = allyCompany.allyRate?.name,
        branchClass = branchClass,
        isOpen = isBranchOpen(branchState),
        areaId = area.id,
        districtName = districtName,
        areaName = area.name,
        branchWorkingDays = branchWorkingDays.toBranchWorkingDays(),
        branchDeliveryWorkingDays = deliveryBranchWorkingDays.toDeliveryBranchWorkingDays(),
        address = address,
        deliverToAirport = deliverToAirport,
        distanceBetweenBranchUser = applicationResource.getString(
            R.string.label_km,
            distanceBetweenBranchUser?.toDouble()?.removeTrailingZeros() ?: "0"
        ),
        lat = lat,
        lng = lng,
        officeNumber = officeNumber.ifEmpty { Constant.SUPPORT_PHONE_NUMBER },
        canDelivery = canDelivery,
        canHandover = canHandover,
        canHandoverAnotherCity = allyCompany.canHandoverInAntherCity ?: false,
        paymentMethod = paymentMethod,
        location = getBranchLocation(districtName, area.name),
        allyExtraServiceItemList = allyCompany.allyExtraServicesForAlly?.filter { it.isActive }
            ?.mapNotNull { it.toAllyExtraServiceItem() }?.toMutableList(),
        branchExtraServiceItemList = branchExtraServices?.filter { it.isActive || it.isRequired }
            ?.mapNotNull { it.toBranchExtraServiceItem() }?.toMutableList(),
        handoverBranchList = availableHandoverBranches?.map { it.toHandoverLocation() }?.toMutableList(),
        HandoverCityList = availableHandoverCities?.map {
            it.toHandoverCity(homeLocationId)
        }?.toMutableList(),
        deliveryPaymentMethod = deliveryPaymentMethod
    )


    /**
     * Branch id and area id must be numeric strings for toInt. isActive is passed by position as
     * the third argument.
     */
    private fun CarProfileQuery.AvailableHandoverBranch.toHandoverLocation(): HandoverBranch {
        return HandoverBranch(branchId = id.toInt(), areaId = area.id.toInt(), isActive, districtName)
    }

    /**
     * Picks the other end of the route as seen from the home location. With pick-up city 3,
     * drop-off city 7 and home 7, the result is city 3 with the pick-up city's name. With home 3,
     * or any value other than 7, it is city 7. The name is null when that city object is missing.
     */
    private fun CarProfileQuery.AvailableHandoverCity.toHandoverCity(locationId: String): HandoverCity {
        val id = if (dropOffCityId == locationId) {
            pickUpCityId
        } else {
            dropOffCityId
        }
        val name =
            if (dropOffCityId == locationId) {
                pickUpCity?.name
            } else {
                dropOffCity?.name
            }
        return HandoverCity(
            cityId = id.toInt(),
            cityName = name,
            price = price,
            isFree = isFree
        )
    }

    /**
     * A null extraService gives null. Otherwise the ids become Ints, and the subtitle is localized
     * through getExtraServiceSubtitle.
     */
    private fun CarProfileQuery.AllyExtraServicesForAlly.toAllyExtraServiceItem(): AllyExtraServiceItem? {
        return extraService?.let {
            AllyExtraServiceItem(
                parentId = it.id.toInt(),
                allyId = this.id.toInt(),
                isRequired = isRequired,
                title = it.title,
                subTitle = getExtraServiceSubtitle(subtitle),
                description = it.description,
            )
        }
    }

    /**
     * Returns null unless both allyExtraService and its extraService exist. The id and the
     * required and active flags come from the branch entry; the title and description come from
     * the shared service.
     */
    private fun CarProfileQuery.BranchExtraService.toBranchExtraServiceItem(): BranchExtraServiceItem? {
        return allyExtraService?.extraService?.let {
            BranchExtraServiceItem(
                parentId = it.id.toInt(),
                branchId = this.id.toInt(),
                isRequired = isRequired,
                isActive = isActive,
                title = it.title,
                subTitle = getExtraServiceSubtitle(subtitle),
                description = it.description,
            )
        }
    }

    /**
     * Builds a static map image URL centered on the given coordinates, with one marker at the
     * user's location. The size is half the requested pixel size at scale 2, so an 800 by 400 view
     * asks for size 400x200. Odd sizes are rounded down by integer division. Coordinates are
     * turned into strings with toString before formatting, so the device locale does not change
     * their digits.
     */
    fun buildGoogleStaticMap(
        userLocation: ApplicationLocation,
        centerLat: Double,
        centerLng: Double,
        imageHeight: Int,
        imageWidth: Int
    ): String {
        val googleMapBaseUrl = "https://maps.googleapis.com/maps/api/staticmap?"
        val center = String.format("center=%s,%s", centerLat.toString(), centerLng.toString())
        val zoom = String.format("&zoom=%s", "13")
        val size = String.format("&size=%sx%s", (imageWidth / 2).toString(), (imageHeight / 2).toString())
        val scale = String.format("&scale=%s", "2")
        val mapType = String.format("&maptype=%s", "roadmap")
        val marker = String.format(
            "&markers=%s",
            "anchor:center|icon:https://i.ibb.co/2hNbdY1/User-Point.png|" + "${userLocation.lat},${userLocation.lng}"
        )
        val apiKey = String.format("&key=%s", "YOUR_GOOGLE_MAPS_API_KEY")
        // The parts are joined in this order. Only center lacks a leading ampersand, because it
        // follows the query start at the end of the base address.
        return googleMapBaseUrl + center + zoom + size + scale + mapType + marker + apiKey
    }

    /**
     * Gives the same result as getAreaFormatted. The district comes first in the parameter list,
     * but the area still comes first in the template.
     */
    private fun getBranchLocation(districtName: String?, name: String): String =
        districtName?.let {
            String.format(applicationResource.getString(R.string.area_format), name, it)
        } ?: name

    /**
     * Null and empty give an empty list. The delivery overload below follows the same rule.
     */
    fun List<CarProfileQuery.BranchWorkingDay>?.toBranchWorkingDays(): List<BranchWorkingDay> =
        if (isNullOrEmpty()) emptyList() else map { it.toBranchWorkingDay() }

    fun List<CarProfileQuery.DeliveryBranchWorkingDay>?.toDeliveryBranchWorkingDays(): List<BranchWorkingDay> =
        if (isNullOrEmpty()) emptyList() else map { it.toBranchWorkingDay() }

    /**
     * weekDay becomes index, and is24hAvailable becomes is24Hours. The delivery overload maps the
     * same fields into the same model.
     */
    fun CarProfileQuery.BranchWorkingDay.toBranchWorkingDay() = BranchWorkingDay(
        id = id,
        index = weekDay,
        isOn = isOn,
        weekDayString = weekDayString,
        startTime = startTime,
        endTime = endTime,
        is24Hours = is24hAvailable
    )

    fun CarProfileQuery.DeliveryBranchWorkingDay.toBranchWorkingDay() = BranchWorkingDay(
        id = id,
        index = weekDay,
        isOn = isOn,
        weekDayString = weekDayString,
        startTime = startTime,
        endTime = endTime,
        is24Hours = is24hAvailable
    )

    /**
     * Times are expected as hours and minutes separated by a colon, optionally followed by more
     * parts, so "08:30:00" gives LocalTime 08:30. Fewer than two parts, or non-numeric parts, make
     * the indexing, toInt or LocalTime.of throw. displayingOrder comes from
     * getWeekDayDisplayingOrder, so index 6 gets 0.
     */
    fun BranchWorkingDay.toBranchWorkingDayView() = BranchWorkingDayView(
        id = id,
        index = index,
        displayingOrder = getWeekDayDisplayingOrder(index),
        isOn = isOn,
        weekDayString = weekDayString,
        startTime = DateTimeUtils.convertToHoursMinutesFormat(startTime),
        endTime = DateTimeUtils.convertToHoursMinutesFormat(endTime),
        is24Hours = is24Hours,
        startLocalTime = LocalTime.of(
            startTime.split(":")[0].toInt(),
            startTime.split(":")[1].toInt()
        ),
        endLocalTime = LocalTime.of(
            endTime.split(":")[0].toInt(),
            endTime.split(":")[1].toInt()
        )
    )

    /**
     * Maps a price quote made before booking, with deliveryType supplied by the caller. Nothing is
     * paid yet, so completed installments are 0, the paid amount is 0.0 and the wallet paid amount
     * is null. The remaining due is the sum of amountDue, so installments due 100, 100 and 50 give
     * totalInstallments 3 and 250 remaining. Without a breakdown, both are null.
     */
    fun AboutRentPriceQuery.AboutRentPrice.toCarRentPriceDetails(deliveryType: String?) = CarRentPriceDetails(
        addsPrice = addsPrice,
        dailyPrice = dailyPrice,
        discountPercentage = discountPercentage,
        deliveryPrice = deliveryPrice,
        deliveryType = deliveryType,
        discountType = discountType,
        discountValue = discountValue,
        insuranceIncluded = insuranceIncluded,
        insuranceValue = insuranceValue,
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount,
        priceBeforeInsurance = priceBeforeInsurance,
        priceBeforeTax = priceBeforeTax,
        pricePerDay = pricePerDay,
        taxValue = taxValue,
        totalPrice = totalPrice,
        valueAddedTaxPercentage = valueAddedTaxPercentage,
        allyExtraServiceList = allyExtraServices?.mapNotNull { it.toAllyExtraServiceItem() },
        branchExtraServiceList = branchExtraServices?.mapNotNull { it.toBranchExtraServiceItem() },
        handoverPrice = handoverPrice,
        isUnlimited = isUnlimited,
        handoverAnotherCity = handoverAntherCity,
        handoverInTheSameCityPrice = handoverInTheSameCityPrice,
        isUnlimitedFree = isUnlimitedFree,
        unlimitedFeePerDay = unlimitedFeePerDay,
        totalUnlimitedFee = totalUnlimitedFee,
        couponDiscount = couponDiscount,
        couponErrorMessage = couponErrorMessage,
        isCouponApplied = isCouponApplied,
        couponCode = couponCode,
        availablePaymentMethods = availablePaymentMethods,
        walletAmount = walletAmount,
        totalWalletPaidAmount = null,
        totalAmountDue = totalAmountDue,
        rentalPackages = packages?.mapNotNull { it.toRentalPackage() },
        installments = installmentsBreakdown?.map { it.toInstallment() },
        totalInstallments = installmentsBreakdown?.size,
        totalCompletedInstallments = 0,
        installmentsTotalPaidAmount = 0.0,
        installmentsTotalRemainingDueAmount = installmentsBreakdown?.sumOf { it.amountDue },
        bookingNo = null,
        extensionsPriceBeforeDiscount = null,
        extensionsCouponDiscount = null,
        totalExtensionsDays = null,
        totalExtensionsPrice = null
    )

    /**
     * A package becomes null if any of its six fields is missing. The caller uses mapNotNull, so a
     * partial package never reaches the list.
     */
    private fun AboutRentPriceQuery.Package.toRentalPackage(): RentalPackage? {
        return if (name == null || daysCount == null || price == null ||
            selected == null || highlyRequested == null || smallestRate == null
        )
            null
        else
            RentalPackage(
                name = name!!,
                numberOfDays = daysCount!!,
                pricePerDay = price!!,
                isHighlyRequested = highlyRequested!!,
                isSaveMore = smallestRate!!,
                isSelected = selected!!
            )
    }

    /**
     * Quote installments carry no payment details, so the payment method, paid amounts, wallet
     * flag and payable are null. dueDate is cast to String, so a value of any other type throws
     * ClassCastException.
     */
    private fun AboutRentPriceQuery.InstallmentsBreakdown.toInstallment() = Installment(
        number = installmentNumber,
        dueDate = dueDate as String,
        amount = amount,
        amountDue = amountDue,
        status = getInstallmentStatus(status),
        paymentMethod = null,
        totalPaidAmount = null,
        walletPaidAmount = null,
        withWallet = null,
        isPayable = null
    )

    /**
     * Maps the price of an existing rental. The paid and remaining installment totals come from
     * the server fields instead of being computed, and the extension totals are filled. Extra
     * services, packages, payment methods, insurance value and isCouponApplied are null.
     */
    fun RentalAboutPriceQuery.RentalAboutPrice.toCarRentPriceDetails() = CarRentPriceDetails(
        addsPrice = addsPrice,
        dailyPrice = dailyPrice,
        discountPercentage = discountPercentage,
        deliveryPrice = deliveryPrice,
        deliveryType = null,
        discountType = discountType,
        discountValue = discountValue,
        insuranceIncluded = insuranceIncluded,
        insuranceValue = null,
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount,
        priceBeforeInsurance = priceBeforeInsurance,
        priceBeforeTax = priceBeforeTax,
        pricePerDay = pricePerDay,
        taxValue = taxValue,
        totalPrice = totalPrice,
        valueAddedTaxPercentage = valueAddedTaxPercentage,
        allyExtraServiceList = null,
        branchExtraServiceList = null,
        handoverPrice = handoverPrice,
        isUnlimited = isUnlimited,
        handoverAnotherCity = handoverAntherCity,
        handoverInTheSameCityPrice = null,
        isUnlimitedFree = isUnlimitedFree,
        unlimitedFeePerDay = unlimitedFeePerDay,
        totalUnlimitedFee = totalUnlimitedFee,
        couponDiscount = couponDiscount,
        couponErrorMessage = couponErrorMessage,
        isCouponApplied = null,
        couponCode = couponCode,
        availablePaymentMethods = null,
        walletAmount = walletAmount,
        totalWalletPaidAmount = totalWalletPaidAmount,
        totalAmountDue = totalAmountDue,
        rentalPackages = null,
        installments = installments?.map { it.toInstallment() },
        totalInstallments = installments?.size,
        // Installments already settled, including partially refunded ones
        totalCompletedInstallments = installments?.count { it.status == InstallmentStatus.PAID || it.status == InstallmentStatus.PARTIALLY_REFUNDED },
        installmentsTotalPaidAmount = completedInstallmentsAmount,
        installmentsTotalRemainingDueAmount = remainingDueInstallmentsAmount,
        bookingNo = null,
        extensionsPriceBeforeDiscount = extensionPriceBeforeCouponDiscount,
        extensionsCouponDiscount = extensionCouponDiscount,
        totalExtensionsDays = totalExtensionsDays,
        totalExtensionsPrice = totalExtensionsPrice,
    )

    /**
     * Unlike a quote installment, this one carries the payment method, paid amounts, wallet use
     * and payable flag.
     */
    fun RentalAboutPriceQuery.Installment.toInstallment() =
        Installment(
            number = installmentNumber,
            dueDate = dueDate as String,
            amount = amount,
            amountDue = amountDue,
            status = getInstallmentStatus(status),
            paymentMethod = getInstallmentPaymentMethod(paymentMethod),
            totalPaidAmount = totalPaidAmount,
            walletPaidAmount = walletPaidAmount,
            withWallet = withWallet,
            isPayable = payable,
        )

    /**
     * Null, or any value not listed here, gives a null domain status.
     */
    private fun getInstallmentStatus(status: InstallmentStatus?): com.zentavo.customer.features.car.module.domain.InstallmentStatus? =
        when (status) {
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

    /**
     * Only ONLINE and CASH are mapped; null or any other value gives null.
     */
    private fun getInstallmentPaymentMethod(paymentMethod: InstallmentPaymentMethod?): PaymentMethod? =
        when (paymentMethod) {
            InstallmentPaymentMethod.ONLINE -> PaymentMethod.Online
            InstallmentPaymentMethod.CASH -> PaymentMethod.Cash
            else -> null
        }

    /**
     * The return null inside the argument list leaves the whole function when the extra service id
     * or title is missing. A missing total value becomes 0.0.
     */
    private fun AboutRentPriceQuery.AllyExtraService.toAllyExtraServiceItem(): AllyExtraServiceItem? {
        return AllyExtraServiceItem(
            parentId = extraService?.id?.toInt() ?: return null,
            allyId = id.toInt(),
            title = extraService?.title ?: return null,
            subTitle = getExtraServiceSubtitle(subtitle),
            totalPrice = totalServiceValue ?: 0.0
        )
    }

    /**
     * Uses the same early return as the ally version, but reaches through two levels of nesting.
     */
    private fun AboutRentPriceQuery.BranchExtraService.toBranchExtraServiceItem(): BranchExtraServiceItem? {
        return BranchExtraServiceItem(
            parentId = allyExtraService?.extraService?.id?.toInt() ?: return null,
            branchId = id.toInt(),
            title = allyExtraService?.extraService?.title ?: return null,
            subTitle = getExtraServiceSubtitle(subtitle),
            totalPrice = totalServiceValue ?: 0.0
        )
    }
    /**
     * handoverAnotherCity defaults to false. For the unlimited service, a missing fee per day
     * becomes 0.0 and a missing total stays null.
     */
    fun CarRentPriceDetails.toCarRentPriceDetailsView(
        deliveryServiceEnabled: Boolean,
        deliveryType: String,
        dropOffCityName: String
    ) = CarRentPriceDetailsView(
        isDeliveryServiceEnabled = deliveryServiceEnabled,
        addsPrice = getExtraServicePrice(addsPrice),
        dailyPrice = dailyPrice?.removeTrailingZeros(),
        deliveryPrice = getDeliveryPrice(deliveryPrice),
        deliveryType = deliveryType,
        totalDeliveryPrice = getTotalDeliveryPrice(handoverAnotherCity, handoverPrice,deliveryPrice),
        discountPercentage = discountPercentage?.removeTrailingZeros(),
        discountType = discountType,
        discountValue = getDiscountValue(discountValue),
        insuranceIncluded = insuranceIncluded,
        insuranceValue = insuranceValue?.removeTrailingZeros(),
        numberOfDays = numberOfDays,
        priceBeforeDiscount = priceBeforeDiscount?.removeTrailingZeros(),
        priceBeforeInsurance = priceBeforeInsurance?.removeTrailingZeros(),
        priceBeforeTax = priceBeforeTax?.removeTrailingZeros(),
        pricePerDay = pricePerDay?.removeTrailingZeros(),
        taxValue = taxValue?.removeTrailingZeros(),
        handoverAnotherCity = handoverAnotherCity ?:false,
        dropOffCityName = dropOffCityName,
        handoverAnotherCityPrice = getCarHandoverAnotherCityPrice(handoverAnotherCity, handoverPrice),
        handoverInTheSameCityPrice = applicationResource.getString(
            R.string.x_sar_plus,
            handoverInTheSameCityPrice?.removeTrailingZeros() ?: ""
        ),
        totalPrice = totalPrice?.removeTrailingZeros(),
        valueAddedTaxPercentage = valueAddedTaxPercentage?.removeTrailingZeros(),
        extraServiceItemViewList = getExtraServiceList(allyExtraServiceList, branchExtraServiceList,getUnlimitedExtraServiceView(isUnlimited, isUnlimitedFree ,unlimitedFeePerDay ?: .0, totalUnlimitedFee?.removeTrailingZeros())),
        couponTitle = getCouponTitleFormatted(couponCode, isCouponApplied, couponErrorMessage),
        couponPriceDiscount = getCouponPriceDiscountFormatted(couponDiscount),
        couponErrorMessage = couponErrorMessage,
        walletAmount = walletAmount,
        totalWalletPaidAmount = totalWalletPaidAmount,
        totalAmountDue = totalAmountDue,
        rentalPackages = rentalPackages,
        installments = installments,
        totalInstallments = totalInstallments,
        totalCompletedInstallments = totalCompletedInstallments,
        installmentsTotalPaidAmount = installmentsTotalPaidAmount,
        installmentsTotalRemainingDueAmount = installmentsTotalRemainingDueAmount,
        bookingNo = bookingNo,
        extensionsPriceBeforeDiscount = extensionsPriceBeforeDiscount ,
        extensionsCouponDiscount = extensionsCouponDiscount,
        totalExtensionsDays = totalExtensionsDays,
        totalExtensionsPrice = totalExtensionsPrice,
    )

    /**
     * Matches the method against delivery and branch raw values. "CASH" gives the cash entry,
     * delivery ALL or branch CASH_AND_ONLINE give online then cash, and null or an unknown value
     * gives null. The lists hold the shared item views wrapped by toMarkableList.
     */
    fun getPaymentItems(paymentMethod: String?): List<Markable<PaymentItemView>>? {
        // The incoming method is lower-cased, and so is each raw value below, so the match ignores
        // case on both sides.
        val method = paymentMethod?.lowercase()
        val deliveryCash = DeliveryPaymentMethod.CASH.rawValue.lowercase()
        val deliveryOnline = DeliveryPaymentMethod.ONLINE.rawValue.lowercase()
        val deliveryAll = DeliveryPaymentMethod.ALL.rawValue.lowercase()
        val branchCashAndOnline = BranchPaymentMethod.CASH_AND_ONLINE.rawValue.lowercase()

        return when (method) {
            deliveryCash -> arrayListOf(cashPaymentItemView)
            deliveryOnline -> arrayListOf(onlinePaymentItemView)
            deliveryAll, branchCashAndOnline -> arrayListOf(
                onlinePaymentItemView,
                cashPaymentItemView
            )

            else -> null
        }?.toMarkableList()
    }


    /**
     * Shows the discount as a negative amount: 20.0 goes into x_sar multiplied by -1. Zero and
     * null both give null, so no discount line is shown.
     */
    private fun getDiscountValue(discountValue: Double?): String? {
        return discountValue?.let {
            if (it != 0.0) {
                applicationResource.getString(R.string.x_sar, (it * -1).removeTrailingZeros())
            } else {
                null
            }
        }
    }

    /**
     * Exactly 0.0 gives the free text. Null is not treated as free; it gives the per-destination
     * template with an empty amount.
     */
    private fun getDeliveryPrice(deliveryPrice: Double?): String? {
        return if (deliveryPrice == .0) {
            applicationResource.getString(R.string.free)
        } else applicationResource.getString(
            R.string.x_sar_per_destination, deliveryPrice?.removeTrailingZeros() ?: ""
        )
    }

    /**
     * Applies the same rule as getDeliveryPrice, but with the plain x_sar template.
     */
    private fun getExtraServicePrice(addsPrice: Double?): String? {
        return if (addsPrice == .0) {
            applicationResource.getString(R.string.free)
        } else applicationResource.getString(
            R.string.x_sar,  addsPrice?.removeTrailingZeros() ?: ""
        )
    }

    /**
     * A null discount still goes into the x_sar_minus template, with an empty amount, so callers
     * decide whether to show the line.
     */
    fun getCouponPriceDiscountFormatted(couponDiscount: Double?): String? {
        return applicationResource.getString(
            R.string.x_sar_minus, couponDiscount?.removeTrailingZeros() ?: ""
        )
    }

    // No title when there is no error message and the coupon is not applied
    fun getCouponTitleFormatted(
        couponCode: String?,
        isCouponApplied: Boolean?,
        couponErrorMessage: String? = null
    ): String? {
        // For example, isCouponApplied false with a non-blank error still yields the template with
        // the code, so the error can sit under it. A null code is filled in as empty text.
        return if (couponErrorMessage.isNullOrBlank() && isCouponApplied != true) {
            null
        } else applicationResource.getString(
            R.string.coupon_title_price_format, couponCode ?: ""
        )
    }

    /**
     * With handover to another city, the total is the delivery price alone, since the handover fee
     * has its own line through getCarHandoverAnotherCityPrice. Otherwise the same-city handover is
     * added, so delivery 30 and handover 20 give 50 in x_sar. A total of exactly 0.0 gives the
     * free text.
     */
    private fun getTotalDeliveryPrice(
        handoverAnotherCity: Boolean?,
        handoverPrice: Double?,
        deliveryPrice: Double?,
    ): String =
        if (handoverAnotherCity == true) {
            // Only a delivery price of exactly 0.0 counts as free here; the handover price plays
            // no part in this branch.
            if (isCouponDeliveryServiceFreeWithoutDeliveryHandover(deliveryPrice)) {
                applicationResource.getString(R.string.free)
            } else {
                applicationResource.getString(
                    R.string.x_sar,
                    deliveryPrice?.removeTrailingZeros() ?: ""
                )
            }
        } else {
            // A null delivery price makes the sum null even when a handover price exists, and the
            // template then gets an empty amount.
            val totalDeliveryPrice = deliveryPrice?.plus(handoverPrice ?: 0.0)
            if (isCouponDeliveryServiceFreeWithDeliveryHandover(totalDeliveryPrice)) {
                applicationResource.getString(R.string.free)
            } else {
                applicationResource.getString(
                    R.string.x_sar,
                    totalDeliveryPrice?.removeTrailingZeros() ?: ""
                )
            }
        }

    private fun isCouponDeliveryServiceFreeWithDeliveryHandover(totalDeliveryPrice: Double?) =
        totalDeliveryPrice == 0.0

    private fun isCouponDeliveryServiceFreeWithoutDeliveryHandover(deliveryPrice: Double?) =
        deliveryPrice == 0.0

    /**
     * Without handover to another city, the result is the literal "0" rather than a formatted
     * price. With it, 0.0 is free, and any other value goes into x_sar, with null shown as empty
     * text.
     */
    private fun getCarHandoverAnotherCityPrice(
        handoverAnotherCity: Boolean?,
        handoverPrice: Double?,
    ): String =
        if (handoverAnotherCity == true) {
            if (handoverPrice == 0.0) {
                applicationResource.getString(R.string.free)
            } else {
                applicationResource.getString(
                    R.string.x_sar,
                    handoverPrice?.removeTrailingZeros() ?: ""
                )
            }
        } else {
            "0"
        }

    /**
     * The order is fixed: unlimited km first, then branch services, then ally services. Each call
     * builds a new list.
     */
    private fun getExtraServiceList(
        byAllyExtraServices: List<AllyExtraServiceItem>?,
        byBranchExtraServices: List<BranchExtraServiceItem>?,
        unlimitedByAllyExtraService: UnlimitedExtraServiceView?,
    ): MutableList<ExtraServiceItemView> {
        val finalExtraServiceList = mutableListOf<ExtraServiceItemView>()
        // The unlimited entry is added only when one was built, and it comes first whether it is
        // free or paid.
        unlimitedByAllyExtraService?.let { finalExtraServiceList.add(it) }
        byBranchExtraServices?.let { branchServices ->
            finalExtraServiceList.addAll(branchServices.map { it.toBranchExtraServiceItemView() }
                .toMutableList())
        }
        byAllyExtraServices?.let { allyServices ->
            finalExtraServiceList.addAll(allyServices.map { it.toAllyExtraServiceItemView() }
                .toMutableList())
        }
        return finalExtraServiceList
    }

    /**
     * Pairs the customer rentals page metadata with the mapped rentals.
     */
    fun CustomerRentalsQuery.Data.toRentalsList(): ListData<Rental> {
        return ListData(
            metadata = customerRentals.metadata.toListMetadata(),
            list = customerRentals.collection.toCarRentalsList()
        )
    }

    fun List<CustomerRentalsQuery.Collection>.toCarRentalsList(): List<Rental> {
        return map { it.toRental() }
    }

    /**
     * Maps a list entry. A missing ally id and names become empty strings, and missing counts and
     * prices become 0 or 0.0. paymentStatus and payable are true only when the server sends true.
     * Installments count as available when the list is non-empty. Closing reasons are trimmed one
     * by one, joined with newlines and trimmed again.
     */
    fun CustomerRentalsQuery.Collection.toRental(): Rental {
        return Rental(
            allyCompanyId = allyCompanyId ?: "",
            arAllyName = arAllyName ?: "",
            carId = carId,
            carImage = carImage,
            dropOffCityId = dropOffCityId,
            dropOffCityName = dropOffCityName,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            enAllyName = enAllyName ?: "",
            id = id,
            makeName = makeName,
            modelName = modelName,
            numberOfDays = numberOfDays ?: 0,
            paymentMethod = paymentMethod.rawValue,
            paymentStatus = paymentStatus == true,
            payable = payable == true,
            pickUpCityId = pickUpCityId,
            pickUpCityName = pickUpCityName,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            priceBeforeInsurance = priceBeforeInsurance ?: 0.0,
            pricePerDay = pricePerDay,
            status = status.toRentalStatus(),
            subStatus = subStatus.toSubRentalStatus(),
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice ?: 0.0,
            totalInsurancePrice = totalInsurancePrice ?: 0.0,
            userId = userId,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            versionName = versionName,
            bookingNo = bookingNo,
            allyRentalRate = allyRentalRate?.toString(),
            year = year,
            deliverType = deliverType,
            insuranceId = insuranceId,
            rentalDateExtensionRequestList = rentalDateExtensionRequests?.map { toExtensionRequest(it) },
            walletAmount = walletTransactions?.amount,
            withWallet = withWallet,
            isInstallmentsAvailable = installments.isNullOrEmpty().not(),
            closingReason = closingReason?.joinToString(separator = "\n") { it.trim() }?.trim(),
            isRentToOwn = isRentToOwn,
            installments = installments?.map { toInstallment(it) },
            // The list carries no price breakdown, extension, coupon or payment-order details.
            addsPrice = null, allyRate = null, cancelledReason = null, dailyPrice = null,
            deliverAddress = null, deliverLat = null, deliverLng = null, deliveryPrice = null,
            discountPercentage = null, discountType = null, discountValue = null,
            insuranceIncluded = null, invoicePic = null, newGrandTotal = null,
            priceBeforeDiscount = null, priceBeforeTax = null, statusLocalized = null,
            subStatusLocalized = null, suggestedPrice = null, extraServiceItemList = null,
            handoverPrice = null, isIntegratedRental = false, rentalIntegrationStatus = null,
            couponCode = null, couponDiscount = null, isExtendable = null,
            installmentsTotalRemainingDueAmount = null, installmentsTotalWalletPaidAmount = null,
            totalWalletPaidAmount = null, totalAmountDue = null, loyaltyEarningValue = null,
            paymentOrder = null,
        )
    }

    /**
     * Copies each field of the list query's extension request. The details query has a matching
     * mapper, so both paths feed toExtensionRequestView the same shape.
     */
    private fun toExtensionRequest(data: CustomerRentalsQuery.RentalDateExtensionRequest) =
        ExtensionRequest(
            id = data.id,
            rentalDateExtensionStatus = data.status,
            requestNo = data.requestNo,
            dropOffDate = data.dropOffDate,
            dropOffTime = data.dropOffTime,
            extensionDays = data.extensionDays,
            paymentMethod = data.paymentMethod,
            paymentStatus = data.paymentStatus,
            isPaid = data.isPaid,
            totalRemainingPrice = data.totalRemainingPrice,
            canCancel = data.canCancel,
            isPayable = data.payable,
        )

    /**
     * As with the other installment mappers, dueDate is cast to String, so the query must deliver
     * it as a string.
     */
    private fun toInstallment(data: CustomerRentalsQuery.Installment) =
        Installment(
            number = data.installmentNumber,
            dueDate = data.dueDate as String,
            amount = data.amount,
            amountDue = data.amountDue,
            status = getInstallmentStatus(data.status),
            paymentMethod = getInstallmentPaymentMethod(data.paymentMethod),
            totalPaidAmount = data.totalPaidAmount,
            walletPaidAmount = data.walletPaidAmount,
            withWallet = data.withWallet,
            isPayable = data.payable,
        )

    /**
     * There is no else branch, so the when must cover every API enum constant. A new constant
     * there stops this from compiling until it is mapped.
     */
    private fun com.pelrovo.type.RentalStatus.toRentalStatus(): RentalStatus = when (this) {
        com.pelrovo.type.RentalStatus.CANCELLED -> RentalStatus.CANCELLED
        com.pelrovo.type.RentalStatus.CAR_RECEIVED -> RentalStatus.CAR_RECEIVED
        com.pelrovo.type.RentalStatus.CLOSED -> RentalStatus.CLOSED
        com.pelrovo.type.RentalStatus.CONFIRMED -> RentalStatus.CONFIRMED
        com.pelrovo.type.RentalStatus.INVOICED -> RentalStatus.INVOICED
        com.pelrovo.type.RentalStatus.PENDING -> RentalStatus.PENDING
        com.pelrovo.type.RentalStatus.UNKNOWN__ -> RentalStatus.UNKNOWN__
    }

    /**
     * Null, and anything not listed, falls back to UNKNOWN__, so subStatus is never null.
     */
    private fun com.pelrovo.type.SubRentalStatus?.toSubRentalStatus(): SubRentalStatus = when (this) {
        com.pelrovo.type.SubRentalStatus.ALLY_DECLINED -> SubRentalStatus.ALLY_DECLINED
        com.pelrovo.type.SubRentalStatus.BASKET -> SubRentalStatus.BASKET
        com.pelrovo.type.SubRentalStatus.BOOKING_EXTENDED -> SubRentalStatus.BOOKING_EXTENDED
        com.pelrovo.type.SubRentalStatus.CANCELLED_AFTER_CONFIRM -> SubRentalStatus.CANCELLED_AFTER_CONFIRM
        com.pelrovo.type.SubRentalStatus.CLOSED_AFTER_CONFIRM -> SubRentalStatus.CLOSED_AFTER_CONFIRM
        com.pelrovo.type.SubRentalStatus.CUSTOMER_CARE -> SubRentalStatus.CUSTOMER_CARE
        com.pelrovo.type.SubRentalStatus.DUE_INVOICE -> SubRentalStatus.DUE_INVOICE
        com.pelrovo.type.SubRentalStatus.LATE_CONFIRMATION -> SubRentalStatus.LATE_CONFIRMATION
        com.pelrovo.type.SubRentalStatus.NEW_REQUEST -> SubRentalStatus.NEW_REQUEST
        com.pelrovo.type.SubRentalStatus.PENDING_REVIEW -> SubRentalStatus.PENDING_REVIEW
        com.pelrovo.type.SubRentalStatus.PICKUP_OVERDUE -> SubRentalStatus.PICKUP_OVERDUE
        com.pelrovo.type.SubRentalStatus.RATED -> SubRentalStatus.RATED
        com.pelrovo.type.SubRentalStatus.UNKNOWN__ -> SubRentalStatus.UNKNOWN__
        else -> SubRentalStatus.UNKNOWN__
    }

    fun CustomerRentalsQuery.Metadata.toListMetadata(): ListMetadata =
        ListMetadata.listMetadata(
            currentPage,
            limitValue,
            totalCount,
            totalPages
        )

    /**
     * Formats a rental for display. Each extension request is mapped with the rental status. The
     * header is mapped again from the first request as a separate object, so expanding the list
     * entry does not affect it. The unlimited view gets "0" when the total fee is missing, which
     * marks it selected for any unlimited rental. couponTitle treats a non-blank code as applied.
     * extraServiceItemList is split by type into ally and branch lists.
     */
    fun Rental.toRentalItemView(): RentalItemView = RentalItemView(
        allyCompanyId = allyCompanyId,
        arAllyName = arAllyName,
        carId = carId,
        carImage = carImage,
        dropOffCityId = dropOffCityId,
        dropOffCityName = dropOffCityName,
        dropOffDate = dropOffDate,
        dropOffTime = dropOffTime,
        enAllyName = enAllyName,
        id = id,
        makeName = makeName,
        modelName = modelName,
        numberOfDays = numberOfDays,
        paymentMethod = paymentMethod,
        paymentStatus = paymentStatus,
        payable = payable,
        pickUpCityId = pickUpCityId,
        pickUpCityName = pickUpCityName,
        pickUpDate = pickUpDate,
        pickUpTime = pickUpTime,
        priceBeforeInsurance = priceBeforeInsurance.removeTrailingZeros(),
        pricePerDay = pricePerDay.removeTrailingZeros(),
        taxValue = taxValue.removeTrailingZeros(),
        totalBookingPrice = totalBookingPrice,
        totalInsurancePrice = totalInsurancePrice.removeTrailingZeros(),
        userId = userId,
        valueAddedTaxPercentage = valueAddedTaxPercentage.removeTrailingZeros(),
        versionName = versionName,
        year = year,
        status = status.rawValue,
        subStatus = subStatus?.rawValue,
        bookingNo = bookingNo,
        allyRentalRate = allyRentalRate,
        addsPrice = getRentalAddsPrice(addsPrice),
        allyRate = allyRate.toString(),
        cancelledReason = cancelledReason,
        dailyPrice = dailyPrice?.removeTrailingZeros(),
        deliverAddress = deliverAddress,
        deliverLat = deliverLat,
        deliverLng = deliverLng,
        deliverType = deliverType,
        deliveryPrice = applicationResource.getString(R.string.x_sar_per_destination,deliveryPrice?.removeTrailingZeros().orEmpty()),
        handoverPrice = getHandoverRentalDetailsPrice(this.handoverAnotherCity,this.handoverPrice),
        totalDeliveryPrice = getTotalDeliveryPrice(this.handoverAnotherCity,this.handoverPrice,this.deliveryPrice),
        discountPercentage = discountPercentage?.removeTrailingZeros(),
        discountType = discountType,
        discountValue = discountValue,
        insuranceId = insuranceId,
        insuranceIncluded = insuranceIncluded,
        invoicePic = invoicePic,
        newGrandTotal = newGrandTotal?.removeTrailingZeros(),
        priceBeforeDiscount = priceBeforeDiscount?.removeTrailingZeros(),
        priceBeforeTax = priceBeforeTax?.removeTrailingZeros(),
        statusLocalized = statusLocalized,
        subStatusLocalized = subStatusLocalized,
        suggestedPrice = suggestedPrice?.removeTrailingZeros(),
        allyExtraServiceItemList = extraServiceItemList?.filterIsInstance<AllyExtraServiceItem>()?.map { it.toAllyExtraServiceItemView() },
        branchExtraServiceItemList = extraServiceItemList?.filterIsInstance<BranchExtraServiceItem>()?.map { it.toBranchExtraServiceItemView() },
        unlimitedExtraServiceView = getUnlimitedExtraServiceView(
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay?.toDouble() ?: 0.0,
            totalUnlimitedFee = totalUnlimitedFee?.removeTrailingZeros() ?: "0"
        ),
        handoverAnotherCity = handoverAnotherCity,
        dropOffBranchId = dropOffBranchId,
        isIntegratedRental = isIntegratedRental,
        rentalIntegrationStatus = rentalIntegrationStatus,
        paymentStatusCode = paymentStatusCode,
        paymentStatusMessage = paymentStatusMessage,
        couponTitle = getCouponTitleFormatted(couponCode, !couponCode.isNullOrBlank()),
        couponDiscount = getCouponPriceDiscountFormatted(couponDiscount),
        isExtendable = isExtendable ?: false,
        rentalDateExtensionRequestList = rentalDateExtensionRequestList?.map { it.toExtensionRequestView(status) }?.apply {
            // The first request starts expanded
            if (isNotEmpty()) this[0].isExpanded = true
        },
        rentalExtensionRequestHeader = if (rentalDateExtensionRequestList.isNullOrEmpty()) null else  rentalDateExtensionRequestList[0].toExtensionRequestView(status),
        walletAmount = walletAmount,
        withWallet = withWallet,
        isInstallmentsAvailable = isInstallmentsAvailable,
        closingReason = closingReason,
        isRentToOwn = isRentToOwn,
        installments = installments,
        installmentsTotalRemainingDueAmount = installmentsTotalRemainingDueAmount,
        installmentsTotalWalletPaidAmount = installmentsTotalWalletPaidAmount,
        totalWalletPaidAmount = totalWalletPaidAmount,
        totalAmountDue = totalAmountDue,
        loyaltyEarningValue = loyaltyEarningValue,
        paymentOrder = paymentOrder
    )
    /**
     * Shows the free text only when the formatted text is exactly "0". A null price gives the
     * x_sar template with empty text.
     */
    private fun getRentalAddsPrice(addsPrice: Double?): String {
        val price = addsPrice?.removeTrailingZeros()

        return if (price == "0")
            applicationResource.getString(R.string.free)
        else
            applicationResource.getString(R.string.x_sar, price.orEmpty())
    }

    private fun ExtensionRequest.toExtensionRequestView(
        rentalStatus: RentalStatus
    ): ExtensionRequestView {
        // The result is null unless the extension is pending or confirmed and the rental is
        // pending, confirmed or has the car received.
        val extensionStatusLabel = getExtensionStatusHeader(rentalDateExtensionStatus,requestNo, rentalStatus)
        // The API status is turned into the domain enum through its raw value, and then back into
        // a raw string. Values outside the four known ones give null.
        val statusValue = getExtensionStatus(rentalDateExtensionStatus?.rawValue)?.rawValue
        val requestNoValue = requestNo.orEmpty()

        // requestNumber is the second dash-separated part of requestNo, the same part the status
        // header shows, so "A-12" gives "12".
        val requestIdentityValue  = requestNo?.split("-")?.get(1).orEmpty()

        // The date is shown only when both date and time are present. Either one missing or empty
        // gives null.
        val formattedDropOffDateTime = when {
            !dropOffDate.isNullOrEmpty() && !dropOffTime.isNullOrEmpty() ->
                "$dropOffDate $dropOffTime"

            else -> null
        }

        // The day count selects the plural form of the couponFreeDays resource, after toInt. A
        // null count gives empty text.
        val extensionDaysLabel = if(extensionDays.isNotNull()) applicationResource.getQuantityString(
            R.plurals.couponFreeDays,
            extensionDays!!.toInt()
        ) else ""

        val paymentMethodLabel = getPaymentMethodValue(paymentMethod)

        val paymentStatusValue = getRentalExtensionPaymentStatusValue(paymentStatus, isPaid)

        // Compares raw values, so only online extensions show a payment status line.
        val isOnline = paymentMethod?.rawValue == com.pelrovo.type.PaymentMethod.ONLINE.rawValue

        // A null remaining price is shown as "0" in the x_sar template.
        val totalRemainingPriceLabel = applicationResource.getString(
            R.string.x_sar,
            if (totalRemainingPrice.isNotNull()) totalRemainingPrice?.removeTrailingZeros() ?: "" else "0"
        )

        // A pending transaction takes precedence over isPaid and is shown in orange. Otherwise a
        // paid extension is green, and anything else, including a null isPaid, is red.
        // getRentalExtensionPaymentStatusValue uses the same precedence for the text.
        val extensionStatusColorValueTxt = if (paymentStatus == "pending_transaction") {
            R.color.primary_orange
        } else if (isPaid == true) {
            R.color.green_text
        } else {
            R.color.primary_red
        }

        val extensionIsPayable = isPayable == true

        // Extensions are offered only the shared online payment entry.
        val extensionSupportedPayment = listOf(onlinePaymentItemView)

        val extensionCanCancel = canCancel == true

        // Editing is allowed only for a pending extension that is explicitly unpaid, meaning
        // isPaid is false rather than null, and that is paid online.
        val isPendingOnline = rentalDateExtensionStatus ==  RentalDateExtensionStatus.PENDING && isPaid == false && paymentMethod == com.pelrovo.type.PaymentMethod.ONLINE

        return ExtensionRequestView(
            id = id,
            statusHeader = extensionStatusLabel,
            statusValue = statusValue,
            requestNo = requestNoValue,
            requestNumber = requestIdentityValue,
            isExpanded = false,
            extensionDate = formattedDropOffDateTime,
            extensionDays = extensionDays,
            extensionDaysFormatted = extensionDaysLabel,
            paymentMethod = paymentMethodLabel,
            paymentStatus = paymentStatusValue,
            showPaymentStatus = isOnline,
            totalRemainingPrice = totalRemainingPrice,
            totalRemainingPriceFormatted = totalRemainingPriceLabel,
            paymentColorResId = extensionStatusColorValueTxt,
            isPayable = extensionIsPayable,
            paymentMethodList = extensionSupportedPayment,
            canCancel = extensionCanCancel,
            canEdit = isPendingOnline
        )
    }

    // The header shows the second dash-separated part of the request number.
    private fun getExtensionStatusHeader(
        extensionStatus: RentalDateExtensionStatus?,
        requestNo: String?,
        rentalStatus: RentalStatus
    ): String? {
        return if (extensionStatus == RentalDateExtensionStatus.PENDING &&
            isRentalStatusWithExtensionHeaderValid(rentalStatus)
        ) {
            applicationResource.getString(
                R.string.you_have_a_pending_extension_request,
                requestNo?.split("-")?.get(1) ?: ""
            )
        } else if (extensionStatus == RentalDateExtensionStatus.CONFIRMED &&
            isRentalStatusWithExtensionHeaderValid(rentalStatus)
        ) {
            applicationResource.getString(
                R.string.you_have_a_confirmed_extension_request,
                requestNo?.split("-")?.get(1) ?: ""
            )
        } else {
            null
        }
    }

    /**
     * Compares the domain status by raw value against the API enum's raw values. Rentals that are
     * cancelled, closed, invoiced or unknown show no extension header.
     */
    private fun isRentalStatusWithExtensionHeaderValid(rentalStatus: RentalStatus): Boolean {
        return listOf(
            com.pelrovo.type.RentalStatus.PENDING.rawValue,
            com.pelrovo.type.RentalStatus.CONFIRMED.rawValue,
            com.pelrovo.type.RentalStatus.CAR_RECEIVED.rawValue
        ).contains(rentalStatus.rawValue)
    }

    private fun getRentalExtensionPaymentStatusValue(paymentStatus: String?, isPaid: Boolean?): String {
        return when {
            paymentStatus == "pending_transaction" ->
                applicationResource.getString(R.string.extension_payment_status_pending)
            isPaid == true ->
                applicationResource.getString(R.string.extension_payment_status_paid)
            else ->
                applicationResource.getString(R.string.extension_payment_status_not_paid)
        }
    }

    /**
     * Online is labelled as payment in the app. Null, or any other method, gives empty text.
     */
    private fun getPaymentMethodValue(paymentMethod: com.pelrovo.type.PaymentMethod?): String {
        return when (paymentMethod?.rawValue) {
            com.pelrovo.type.PaymentMethod.CASH.rawValue ->
                applicationResource.getString(R.string.cash)
            com.pelrovo.type.PaymentMethod.ONLINE.rawValue ->
                applicationResource.getString(R.string.payment_during_app)
            else -> ""
        }
    }

    /**
     * Matches exact raw strings. A null or unknown status gives null.
     */
    fun getExtensionStatus(status: String?): ExtensionStatus? {
        return when (status) {
            ExtensionStatus.PENDING.rawValue -> ExtensionStatus.PENDING
            ExtensionStatus.CONFIRMED.rawValue -> ExtensionStatus.CONFIRMED
            ExtensionStatus.REJECTED.rawValue -> ExtensionStatus.REJECTED
            ExtensionStatus.CANCELLED.rawValue -> ExtensionStatus.CANCELLED
            else -> null
        }
    }

    /**
     * Keeps only the id and the two integration fields from the details query.
     */
    fun CustomerAPIRentalDetailsQuery.RentalDetails.toAPIRental(): APIRental {
        return APIRental(id, isIntegratedRental, rentalIntegrationStatus)
    }

    /**
     * With handover to another city, the result is the bare number with no currency template.
     * Otherwise the number goes into x_sar_plus. Null becomes empty text in both cases.
     */
    private fun getHandoverRentalDetailsPrice(handoverAnotherCity: Boolean?, handoverPrice: Double?): String {
        return if (handoverAnotherCity == true) {
            handoverPrice?.removeTrailingZeros() ?: ""
        } else {
            applicationResource.getString(
                R.string.x_sar_plus,
                handoverPrice?.removeTrailingZeros() ?: ""
            )
        }
    }

    /**
     * Applies the same defaults as the list mapping, plus the full price breakdown. allyRate is
     * rounded to a whole number, so 4.6 becomes 5.0. Extra services become branch or ally items by
     * type, and the pending payment order and loyalty text are filled here. isRentToOwn is left
     * null.
     */
    fun CustomerRentalDetailsQuery.RentalDetails.toRental(): Rental {
        return Rental(
            allyCompanyId = allyCompanyId.orEmpty(),
            arAllyName = arAllyName.orEmpty(),
            dropOffBranchId = dropOffBranchId,
            carId = carId,
            carImage = carImage,
            dropOffCityId = dropOffCityId,
            dropOffCityName = dropOffCityName,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            enAllyName = enAllyName.orEmpty(),
            id = id,
            makeName = makeName,
            modelName = modelName,
            numberOfDays = numberOfDays ?: 0,
            paymentMethod = paymentMethod.rawValue,
            paymentStatus = paymentStatus ?: false,
            payable = payable ?: false,
            pickUpCityId = pickUpCityId,
            pickUpCityName = pickUpCityName,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            priceBeforeInsurance = priceBeforeInsurance ?: 0.00,
            pricePerDay = pricePerDay,
            status = status.toRentalStatus(),
            subStatus = subStatus.toSubRentalStatus(),
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice ?: 0.00,
            totalInsurancePrice = totalInsurancePrice ?: 0.00,
            userId = userId,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            versionName = versionName,
            bookingNo = bookingNo,
            allyRentalRate = allyRentalRate?.toString(),
            year = year,
            addsPrice = addsPrice,
            allyRate = allyRate?.roundToInt()?.toDouble(),
            cancelledReason = cancelledReason,
            dailyPrice = dailyPrice,
            deliverAddress = deliverAddress,
            deliverLat = deliverLat,
            deliverLng = deliverLng,
            deliverType = deliverType,
            deliveryPrice = deliveryPrice,
            discountPercentage = discountPercentage,
            discountType = discountType,
            discountValue = discountValue,
            insuranceId = insuranceId,
            insuranceIncluded = insuranceIncluded,
            invoicePic = invoicePic,
            newGrandTotal = newGrandTotal,
            priceBeforeDiscount = priceBeforeDiscount,
            priceBeforeTax = priceBeforeTax,
            statusLocalized = statusLocalized,
            subStatusLocalized = subStatusLocalized,
            suggestedPrice = suggestedPrice,
            handoverPrice = handoverPrice,
            extraServiceItemList = rentalExtraServices.map { it.toExtraServiceItem() },
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            handoverAnotherCity = handoverAntherCity,
            isIntegratedRental = isIntegratedRental,
            rentalIntegrationStatus = rentalIntegrationStatus,
            paymentStatusCode = paymentStatusCode,
            paymentStatusMessage = paymentStatusMessage,
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            isExtendable = isExtendable,
            rentalDateExtensionRequestList = rentalDateExtensionRequests?.map { it.toExtensionRequest() },
            walletAmount = walletTransactions?.amount,
            withWallet = withWallet,
            isInstallmentsAvailable = !installments.isNullOrEmpty(),
            closingReason = closingReason
                ?.joinToString(separator = "\n") { it.closingReasonLine() }
                ?.trim(),
            isRentToOwn = null,
            installments = installments?.map { it.toInstallment() },
            installmentsTotalRemainingDueAmount = remainingDueInstallmentsAmount,
            installmentsTotalWalletPaidAmount = totalWalletPaidAmount,
            totalWalletPaidAmount = totalWalletPaidAmount,
            totalAmountDue = totalAmountDue,
            loyaltyEarningValue = toRentalLoyaltyEarningText(),
            paymentOrder = pendingPaymentOrder?.toPaymentOrder()
        )
    }

    // Sums the sent loyalty points from the installments when there are any, otherwise from the rental itself.
    private fun CustomerRentalDetailsQuery.RentalDetails.toRentalLoyaltyEarningText(): String? {
        // The rental-level list is used only when the installments list is null or empty. When
        // installments are present, points come only from them: sent collections of 10 and 5 plus
        // a pending 7 give 15. If none are sent, the sum is 0 and there is no fallback.
        val totalPoints = installments
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.loyaltyCollections != null }
            ?.flatMap { it.loyaltyCollections.orEmpty() }
            ?.filter { it.status == "sent" }
            ?.sumOf { it.numberOfPoints }
            ?: loyaltyCollections
                ?.filter { it.status == "sent" }
                ?.sumOf { it.numberOfPoints }
        // A total of zero or less, or a missing total, gives null, so no loyalty line is shown.
        return totalPoints?.takeIf { it > 0 }?.let {
            applicationResource.getString(
                R.string.alfursan_earning_value,
                it.toNumberFormatted() ?: ""
            )
        }
    }

    /**
     * Maps the pending order. An order type outside the three known ones gives a null type rather
     * than failing.
     */
    private fun CustomerRentalDetailsQuery.PendingPaymentOrder.toPaymentOrder(): PaymentOrder {
        return PaymentOrder(
            id = id,
            type = orderType.toPaymentOrderType(),
            paidAmount = totalPaidAmount,
            dueAmount = totalRemainingDue,
            totalAmount = totalBookingPrice
        )
    }

    /**
     * Trims one closing reason; both the details mapping and the pending rental mapping use it.
     */
    private fun String.closingReasonLine() = trim()

    private fun PaymentOrderOrderType.toPaymentOrderType(): PaymentOrderType? {
        return when (this) {
            PaymentOrderOrderType.EDIT_PERIOD -> PaymentOrderType.EditPeriod
            PaymentOrderOrderType.EDIT_RENTAL -> PaymentOrderType.EditRental
            PaymentOrderOrderType.EXTRA_SERVICE -> PaymentOrderType.ExtraService
            else -> null
        }
    }

    /**
     * Carries the same fields as the list query's extension mapping, so both screens build
     * ExtensionRequestView the same way.
     */
    private fun CustomerRentalDetailsQuery.RentalDateExtensionRequest.toExtensionRequest(): ExtensionRequest {
        return ExtensionRequest(
            id = id,
            rentalDateExtensionStatus = status,
            requestNo = requestNo,
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            extensionDays = extensionDays,
            paymentMethod = paymentMethod,
            paymentStatus = paymentStatus,
            isPaid = isPaid,
            totalRemainingPrice = totalRemainingPrice,
            canCancel = canCancel,
            isPayable = payable
        )
    }

    private fun CustomerRentalDetailsQuery.Installment.toInstallment(): Installment {
        return Installment(
            number = installmentNumber,
            dueDate = dueDate as String,
            amount = amount,
            amountDue = amountDue,
            status = getInstallmentStatus(status = status),
            paymentMethod = getInstallmentPaymentMethod(paymentMethod = paymentMethod),
            totalPaidAmount = totalPaidAmount,
            walletPaidAmount = walletPaidAmount,
            withWallet = withWallet,
            isPayable = payable
        )
    }

    /**
     * The type "branch" gives a branch item, and any other type, including null, gives an ally
     * item. Both get -1 as their own id, so only parentId identifies the service. extraServiceId
     * must be a numeric string and title must be non-null, or the !! and toInt throw.
     */
    private fun CustomerRentalDetailsQuery.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        return if (extraServiceType == "branch") BranchExtraServiceItem(
            branchId = -1,
            parentId = extraServiceId!!.toInt(),
            isRequired = isRequired ?: false,
            title = title!!,
            subTitle = getExtraServiceSubtitle(subtitle),
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        ) else AllyExtraServiceItem(
            allyId = -1,
            parentId = extraServiceId!!.toInt(),
            isRequired = isRequired ?: false,
            title = title!!,
            subTitle = getExtraServiceSubtitle(subtitle),
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        )
    }

    fun GetCancelReasonsQuery.Data.toCancelReasonsList(): List<CancelReason> {
        return cancelledReasons.map { it.toCancelReason() }
    }

    /**
     * Cancel reason ids must be numeric strings, or toInt throws NumberFormatException.
     */
    fun GetCancelReasonsQuery.CancelledReason.toCancelReason(): CancelReason {
        return CancelReason(id.toInt(), body)
    }

    fun CancelReason.toCancelReasonView(): CancelReasonView {
        return CancelReasonView(id, body)
    }

    /**
     * Matching is exact and case-sensitive. Only "auto" and "manual" are translated; anything
     * else, including null, shows N/A.
     */
    private fun getTransmissionViewValue(transmission: String?): String {
        return when (transmission) {

            "auto" -> applicationResource.getString(R.string.label_transmission_type_auto)

            "manual" -> applicationResource.getString(R.string.label_transmission_type_manual)

            else -> "N/A"
        }
    }

    /**
     * Always returns an object. A null vehicle type gives one whose fields are all null.
     */
    private fun CarsQuery.VehicleType?.toVehicleType(): VehicleType {
        return VehicleType(
            id = this?.id,
            name = this?.name,
            imageUrl = this?.image
        )
    }

    /**
     * The list query's version carries only a name, so no id is set here, unlike the profile
     * overload below.
     */
    private fun CarsQuery.CarVersion.toCarVersion(): CarVersion {
        return CarVersion(
            name = name
        )
    }


    private fun CarProfileQuery.CarVersion.toCarVersion(): CarVersion {
        return CarVersion(
            id = id,
            name = name,
        )
    }

    fun VehicleItem.toCarVehicleItemView(): VehicleItemView {
        return VehicleItemView(
            type = type,
            resId = getVehicleResId(this.type),
            vehicleName = vehicleName
        )
    }

    /**
     * Each known type is built with the item's own name only to read its id, and the ids are
     * compared. Any unmatched id gets the SUV drawable.
     */
    private fun getVehicleResId(carVehicleItemType: VehicleItemType): Int {
        return when (carVehicleItemType.id) {
            VehicleItemType.Economy(carVehicleItemType.name).id -> R.drawable.ic_car_type_economy
            VehicleItemType.Luxury(carVehicleItemType.name).id -> R.drawable.ic_car_type_luxury
            VehicleItemType.Sedan(carVehicleItemType.name).id -> R.drawable.ic_car_type_sedan
            VehicleItemType.Commercial(carVehicleItemType.name).id -> R.drawable.ic_car_type_commercial
            else -> R.drawable.ic_car_type_suv
        }
    }

    /**
     * Wraps the view and takes the initial selection from its own isSelected flag.
     */
    fun ExtraServiceItemView.toMarkableItem(): Markable<ExtraServiceItemView> {
        return Markable(
            data = this,
            isSelected = this.isSelected
        )
    }

    /**
     * Returns a new object of the same kind. The three known subclasses are copied with copy(),
     * which keeps their type; any other view is rebuilt as a plain ExtraServiceItemView from its
     * base fields. copy() is shallow, so nested references are shared.
     */
    fun ExtraServiceItemView.toExtraServiceItemView(): ExtraServiceItemView {
        return when (this) {
            is AllyExtraServiceItemView -> this.copy()
            is BranchExtraServiceItemView -> this.copy()
            is UnlimitedExtraServiceView -> this.copy()
            else -> ExtraServiceItemView(
                id = this.id,
                isRequired = this.isRequired,
                isSelected = this.isSelected,
                subTitle = this.subTitle,
                title = this.title,
                description = this.description,
                totalPrice = this.totalPrice
            )
        }
    }

    /**
     * Unlike the details mapping, subtitles are passed raw and isRequired is not set.
     * extraServiceId and title must be present, and the id must be numeric.
     */
    private fun CustomerUpdatePendingRentalMutation.RentalExtraService.toExtraServiceItem(): ExtraServiceItem {
        return if (extraServiceType == "branch") BranchExtraServiceItem(
            branchId = -1,
            parentId = extraServiceId!!.toInt(),
            title = title!!,
            subTitle = subtitle,
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        ) else AllyExtraServiceItem(
            allyId = -1,
            parentId = extraServiceId!!.toInt(),
            title = title!!,
            subTitle = subtitle,
            description = description,
            totalPrice = totalServiceValue ?: 0.0
        )
    }

    /**
     * Missing days and totals default to 0 or 0.0. Each closing reason gets a bullet mark and a
     * trailing newline before the newline join, so reasons a and b come out separated by a blank
     * line. The final trim removes the last newline.
     */
    fun CustomerUpdatePendingRentalMutation.Rental.toPendingRental(): PendingRental {
        return PendingRental(
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            numberOfDays = numberOfDays ?: 0,
            addsPrice = addsPrice,
            dailyPrice = dailyPrice,
            deliverAddress = deliverAddress,
            deliverLat = deliverLat,
            deliverLng = deliverLng,
            deliverType = deliverType,
            deliveryPrice = deliveryPrice,
            discountPercentage = discountPercentage,
            discountType = discountType,
            discountValue = discountValue,
            newGrandTotal = newGrandTotal,
            priceBeforeDiscount = priceBeforeDiscount,
            priceBeforeInsurance = priceBeforeInsurance ?: 0.0,
            priceBeforeTax = priceBeforeTax,
            pricePerDay = pricePerDay,
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice ?: 0.0,
            totalInsurancePrice = totalInsurancePrice ?: 0.0,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            extraServiceItemList = rentalExtraServices.map { it.toExtraServiceItem() },
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            couponCode = couponCode,
            couponDiscount = couponDiscount,
            walletAmount = walletTransactions?.amount,
            withWallet = withWallet,
            closingReason = closingReason?.joinToString(separator = "\n") { closingReason ->
                "➣ ${closingReason.closingReasonLine()}\n"
            }?.trim()
        )
    }

    /**
     * Splits extra services into ally and branch lists by type, and treats a non-blank coupon code
     * as applied when building the coupon title.
     */
    fun PendingRental.toPendingRentalView(): PendingRentalView =
        PendingRentalView(
            dropOffDate = dropOffDate,
            dropOffTime = dropOffTime,
            pickUpDate = pickUpDate,
            pickUpTime = pickUpTime,
            numberOfDays = numberOfDays,
            addsPrice = addsPrice,
            dailyPrice = dailyPrice,
            deliverAddress = deliverAddress,
            deliverLat = deliverLat,
            deliverLng = deliverLng,
            deliverType = deliverType,
            deliveryPrice = deliveryPrice,
            discountPercentage = discountPercentage,
            discountType = discountType,
            discountValue = discountValue,
            newGrandTotal = newGrandTotal,
            priceBeforeDiscount = priceBeforeDiscount,
            priceBeforeInsurance = priceBeforeInsurance,
            priceBeforeTax = priceBeforeTax,
            pricePerDay = pricePerDay,
            taxValue = taxValue,
            totalBookingPrice = totalBookingPrice,
            totalInsurancePrice = totalInsurancePrice,
            valueAddedTaxPercentage = valueAddedTaxPercentage,
            allyExtraServiceItemList = extraServiceItemList?.filterIsInstance<AllyExtraServiceItem>()
                ?.map { it.toAllyExtraServiceItemView() },
            branchExtraServiceItemList = extraServiceItemList?.filterIsInstance<BranchExtraServiceItem>()
                ?.map { it.toBranchExtraServiceItemView() },
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            totalUnlimitedFee = totalUnlimitedFee,
            couponTitle = getCouponTitleFormatted(couponCode, !couponCode.isNullOrBlank()),
            couponDiscount = getCouponPriceDiscountFormatted(couponDiscount),
            walletAmount = walletAmount,
            withWallet = withWallet,
            closingReason = closingReason
        )

    /**
     * Uses case-insensitive contains, with A checked before B, so "ab" gives the A description.
     * Null, or text with neither letter, gives the others description.
     */
    fun getAllyClassDescription(allyClass: String?): String =
        with(allyClass) {
            when {
                this == null -> applicationResource.getString(R.string.ally_class_others)

                this.contains("A", true) -> applicationResource.getString(R.string.ally_class_a)

                this.contains("B", true) -> applicationResource.getString(R.string.ally_class_b)

                else -> applicationResource.getString(R.string.ally_class_others)
            }
        }

    /**
     * A price formatted as "0" shows the free text; otherwise the price goes into x_sar, with a
     * null price giving empty text. Each city's children are the active handover branches whose
     * areaId equals its cityId. A null branch list gives no children.
     */
    fun List<HandoverCity>.toHandoverCityParentView(handoverBranchList: List<HandoverBranch>?): List<HandoverCityParentView> =
        map { city ->
            HandoverCityParentView(
                cityId = city.cityId,
                cityName = city.cityName.orEmpty(),
                price = if (city.price?.removeTrailingZeros() == "0") applicationResource.getString(R.string.free) else
                    applicationResource.getString(R.string.x_sar, city.price?.removeTrailingZeros().orEmpty()),
                isFree = city.isFree ?: false,
                childItemList = getHandoverBranches(handoverBranchList, city.cityId) ?: emptyList()
            )
        }

    /**
     * Returns null when the list is null, and the caller replaces that with an empty list.
     */
    private fun getHandoverBranches(
        handoverBranchList: List<HandoverBranch>?,
        cityId: Int
    ): List<HandoverBranchChildView>? = handoverBranchList?.filter {
        it.areaId == cityId && it.isActive
    }?.toHandoverBranchView()

    /**
     * The branch's areaId is stored as the child's cityId, matching the filter in
     * getHandoverBranches.
     */
    private fun List<HandoverBranch>.toHandoverBranchView(): List<HandoverBranchChildView> =
        map { handoverBranch ->
            HandoverBranchChildView(
                branchId = handoverBranch.branchId,
                cityId = handoverBranch.areaId,
                districtName = handoverBranch.districtName.orEmpty()
            )
        }

    /**
     * Carries the same three fields as toAPIRental, but taken from the view.
     */
    fun RentalItemView.toApiRental(): APIRental = APIRental(
        id = id,
        isIntegratedRental = isIntegratedRental,
        rentalIntegrationStatus = rentalIntegrationStatus
    )

    fun PaymentMethodItem.toPaymentMethodItemView(): PaymentMethodItemView =
        PaymentMethodItemView(
            rentalPaymentBrandValue = rentalPaymentBrandValue
        )

    /**
     * The location always contains the comma, so area "X" with no district gives "X, ".
     */
    fun getBranchLocationView(branch: Branch) = BranchLocationView(
        distance = branch.distanceBetweenBranchUser,
        location = "${branch.areaName}, ${branch.districtName.orEmpty()}",
        isOpened = branch.isOpen
    )

    /**
     * These codes pair with getPaymentStatusMessageResId below. An unknown or null code gives
     * null, so no icon is shown.
     */
    fun getPaymentStatusResId(paymentStatusCode: String?): Int? = when (paymentStatusCode) {
        "paid_and_amount_received" -> R.drawable.ic_check_green
        "partial_refund" -> R.drawable.ic_check_green
        "successful_payment" -> R.drawable.ic_check_green
        "full_refund" -> R.drawable.ic_check_green
        "pending_payment" -> R.drawable.ic_alarm
        "upcoming_installment" -> R.drawable.ic_check_yellow
        "refund_with_discount" -> R.drawable.ic_check_red
        "full_refund_to_wallet" -> R.drawable.ic_check_green
        else -> null
    }

    /**
     * Gives the colour for the same codes as the icon lookup. Keep the two in step when adding a
     * code.
     */
    fun getPaymentStatusMessageResId(paymentStatusCode: String?): Int? = when (paymentStatusCode) {
        "paid_and_amount_received" -> R.color.extra_service_green
        "partial_refund" -> R.color.extra_service_green
        "successful_payment" -> R.color.extra_service_green
        "full_refund" -> R.color.extra_service_green
        "pending_payment" -> R.color.primary_orange
        "upcoming_installment" -> R.color.yellow
        "refund_with_discount" -> R.color.primary_red
        "full_refund_to_wallet" -> R.color.extra_service_green
        else -> null
    }

    /**
     * Enum overload. Null, or any value outside the three, gives null rather than an empty list.
     */
    fun getPaymentItems(paymentMethod: BranchPaymentMethod?) = when (paymentMethod) {
        BranchPaymentMethod.CASH -> listOf(cashPaymentItemView)
        BranchPaymentMethod.ONLINE -> listOf(onlinePaymentItemView)
        BranchPaymentMethod.CASH_AND_ONLINE -> listOf(onlinePaymentItemView, cashPaymentItemView)
        else -> null
    }?.toMarkableList()

    /**
     * Compares exact raw strings, unlike the lower-casing getPaymentItems. Branch CASH_AND_ONLINE
     * and coupon ALL both give online then cash.
     */
    fun getPaymentMethodList(paymentMethod: String): List<Markable<PaymentItemView>>? = when {
        paymentMethod == BranchPaymentMethod.CASH.rawValue -> listOf(cashPaymentItemView)
        paymentMethod == BranchPaymentMethod.ONLINE.rawValue -> listOf(onlinePaymentItemView)
        paymentMethod == BranchPaymentMethod.CASH_AND_ONLINE.rawValue ||
                paymentMethod == CouponPaymentMethod.ALL.rawValue -> listOf(
            onlinePaymentItemView,
            cashPaymentItemView
        )

        else -> null
    }?.toMarkableList()

    /**
     * Every missing number becomes 0 or 0.0, and extensionDays is truncated by toInt.
     */
    fun RentalExtensionDetailsItem.toRentalExtensionDetailsItemView() =
        RentalExtensionDetailsItemView(
            extensionDays = extensionDays?.toInt() ?: 0,
            pricePerDay = pricePerDay ?: 0.0,
            totalBookingPrice = totalBookingPrice ?: 0.0,
            totalAmountDue = totalAmountDue ?: 0.0,
            totalRemainingPrice = totalRemainingPrice ?: 0.0,
            walletAmount = walletAmount ?: 0.0
        )

    /**
     * Rebuilds the city and each child as new objects, so changing the selection on the copy
     * leaves the original untouched.
     */
    fun HandoverCityParentView.toHandoverCityParentView(): HandoverCityParentView =
        HandoverCityParentView(
            cityId = this.cityId,
            cityName = this.cityName,
            price = this.price,
            isFree = this.isFree,
            childItemList = this.childItemList.map { it.toHandoverBranchChildView() },
            isInitiallyExpanded = this.isInitiallyExpanded
        )

    fun HandoverBranchChildView.toHandoverBranchChildView(): HandoverBranchChildView {
        return HandoverBranchChildView(
            branchId = this.branchId,
            cityId = this.cityId,
            districtName = this.districtName,
            isSelected = this.isSelected
        )
    }

    /**
     * Returns null unless both the localized title and the content are present.
     */
    fun GetTermsAndConditionsQuery.Data.toTermsAndConditions(): TermsAndConditions? {
        val title = this.getTermsAndConditions?.localizedContent?.title
        val content = this.getTermsAndConditions?.localizedContent?.content
        return if (title != null && content != null) {
            TermsAndConditions(
                title = title,
                content = content
            )
        } else {
            null
        }
    }

    /**
     * Formats an extra service subtitle for the current language.
     * In English, the text before '/' is replaced by the '﷼' symbol followed by the subtitle's first word,
     * with left-to-right embedding marks for correct rendering. In Arabic, 'ريال' is replaced by '﷼'.
     *
     * @param subtitle The raw subtitle string.
     * @return The formatted subtitle, or an empty string when there is none or the language is not handled.
     */
    fun getExtraServiceSubtitle(subtitle: String?): String {
        // The inner return exits getExtraServiceSubtitle directly, so the trailing elvis applies
        // only to a null subtitle.
        return subtitle?.let { title ->
            return when (LocaleHelper.getCurrentLanguage()) {
                ApplicationLanguage.ENGLISH -> {
                    val currency = "\u202a\ufdfc \u202a" + title.substringBefore(" ") + ' '
                    "\u202a" + title.replaceBefore("/", currency)
                }

                ApplicationLanguage.ARABIC ->
                    title.replace("ريال", "﷼")

                else -> ""
            }
        } ?: ""
    }

    /**
     * Converts a weekday index from the API to the application's display order.
     * @param index The weekday index from the API.
     * @return 1 to 6 for indexes 0 to 5, and 0 for any other index.
     */
    fun getWeekDayDisplayingOrder(index: Int): Int {
        return when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> 0
        }
    }

    /**
     * Maps the branch details query into the same Branch model as the profile mapping, reusing the
     * outer object's isBranchOpen and getAreaFormatted.
     */
    object BranchDetailsMapper {
        /**
         * Converts the raw [BranchDetailsQuery.Branch] data object into the application's clean domain [Branch] model.
         *
         * This function maps all necessary fields for displaying and managing a branch.
         *
         * @receiver The raw [BranchDetailsQuery.Branch] object.
         * @return The mapped domain [Branch] model.
         */
        fun BranchDetailsQuery.Branch.toBranch(): Branch {
            // Compared with the profile toBranch, extra services are not filtered by active state
            // and subtitles are kept raw. Handover branches, handover cities, canHandover and
            // paymentMethod are not set. An empty officeNumber still falls back to the support
            // number.
            return Branch(
                id = id,
                name = name,
                allyCompanyRate = allyCompany.rate ?: 0.0,
                allyCompanyRateName = allyCompany.allyRate?.name,
                branchClass = branchClass,
                isOpen = isBranchOpen(branchState),
                areaId = area.id,
                areaName = area.name,
                districtName = districtName,
                branchWorkingDays = toBranchWorkingDays(branchWorkingDays),
                branchDeliveryWorkingDays = toDeliveryBranchWorkingDays(deliveryBranchWorkingDays),
                address = address,
                deliverToAirport = deliverToAirport,
                distanceBetweenBranchUser = applicationResource.getString(
                    R.string.label_km,
                    distanceBetweenBranchUser?.toDouble()?.removeTrailingZeros() ?: "0"
                ),
                lat = lat,
                lng = lng,
                officeNumber = officeNumber.ifEmpty {
                    Constant.SUPPORT_PHONE_NUMBER
                },
                canDelivery = canDelivery,
                canHandoverAnotherCity = allyCompany.canHandoverInAntherCity ?: false,
                location = getAreaFormatted(areaName = area.name, districtName),
                allyExtraServiceItemList = allyCompany.allyExtraServicesForAlly?.mapNotNull {
                    toAllyExtraServiceItem(it)
                }?.toMutableList(),
                branchExtraServiceItemList = branchExtraServices?.mapNotNull {
                    toBranchExtraServiceItem(it)
                }?.toMutableList(),
                deliveryPaymentMethod = deliveryPaymentMethod,
            )
        }

        /**
         * Returns null unless both levels of nesting exist. A missing total becomes 0.0, and both
         * ids must be numeric strings.
         */
        private fun toBranchExtraServiceItem(branchExtraService: BranchDetailsQuery.BranchExtraService): BranchExtraServiceItem? {
            return if (branchExtraService.allyExtraService?.extraService != null)
                BranchExtraServiceItem(
                    parentId = branchExtraService.allyExtraService!!.extraService!!.id.toInt(),
                    branchId = branchExtraService.id.toInt(),
                    isRequired = branchExtraService.isRequired,
                    title = branchExtraService.allyExtraService!!.extraService!!.title,
                    subTitle = branchExtraService.subtitle,
                    description = branchExtraService.allyExtraService!!.extraService!!.description,
                    totalPrice = branchExtraService.totalServiceValue ?: 0.0,
                )
            else null
        }

        /**
         * Maps the ally-specific extra service (Branch level).
         */
        private fun toAllyExtraServiceItem(allyExtraServiceForAlly: BranchDetailsQuery.AllyExtraServicesForAlly): AllyExtraServiceItem? {
            // Returns null without an extraService. Both ids must be numeric strings, and a
            // missing total becomes 0.0.
            return if (allyExtraServiceForAlly.extraService != null)
                AllyExtraServiceItem(
                    parentId = allyExtraServiceForAlly.extraService!!.id.toInt(),
                    allyId = allyExtraServiceForAlly.id.toInt(),
                    isRequired = allyExtraServiceForAlly.isRequired,
                    title = allyExtraServiceForAlly.extraService!!.title,
                    subTitle = allyExtraServiceForAlly.subtitle,
                    description = allyExtraServiceForAlly.extraService!!.description,
                    totalPrice = allyExtraServiceForAlly.totalServiceValue ?: 0.0,
                )
            else null
        }

        /**
         * Maps the standard service branch working days.
         */
        private fun toBranchWorkingDays(branchWorkingDays: List<BranchDetailsQuery.BranchWorkingDay>?): List<BranchWorkingDay> {
            // Null and empty both give an empty list. The delivery variant below follows the same
            // rule.
            return if (branchWorkingDays.isNullOrEmpty()) emptyList()
            else branchWorkingDays.map { toBranchWorkingDay(it) }
        }

        /**
         * Maps the delivery service branch working days.
         */
        private fun toDeliveryBranchWorkingDays(deliveryBranchWorkingDays: List<BranchDetailsQuery.DeliveryBranchWorkingDay>?): List<BranchWorkingDay> {
            return if (deliveryBranchWorkingDays.isNullOrEmpty()) emptyList()
            else deliveryBranchWorkingDays.map { toBranchWorkingDay(it) }
        }

        /**
         * Maps a single branch working day entry (overload for standard working days).
         */
        private fun toBranchWorkingDay(branchWorkingDay: BranchDetailsQuery.BranchWorkingDay): BranchWorkingDay {
            return BranchWorkingDay(
                id = branchWorkingDay.id,
                isOn = branchWorkingDay.isOn,
                index = branchWorkingDay.weekDay,
                weekDayString = branchWorkingDay.weekDayString,
                startTime = branchWorkingDay.startTime,
                endTime = branchWorkingDay.endTime,
                is24Hours = branchWorkingDay.is24hAvailable
            )
        }

        /**
         * Maps a single branch working day entry (overload for delivery working days).
         */
        private fun toBranchWorkingDay(deliveryBranchWorkingDay: BranchDetailsQuery.DeliveryBranchWorkingDay): BranchWorkingDay {
            return BranchWorkingDay(
                id = deliveryBranchWorkingDay.id,
                isOn = deliveryBranchWorkingDay.isOn,
                index = deliveryBranchWorkingDay.weekDay,
                weekDayString = deliveryBranchWorkingDay.weekDayString,
                startTime = deliveryBranchWorkingDay.startTime,
                endTime = deliveryBranchWorkingDay.endTime,
                is24Hours = deliveryBranchWorkingDay.is24hAvailable
            )
        }
    }
}
