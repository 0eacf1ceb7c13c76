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
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object Mapper {

    // Resolved lazily from Koin through a throwaway component
    private val applicationResource: IApplicationResource by lazy {
        // The anonymous KoinComponent lets this object use inject() without Mapper itself
        // implementing KoinComponent.
        object : KoinComponent {
            val value: IApplicationResource by inject()
        }.value
    }

    /**
     * Built when Mapper is first touched, which forces the lazy lookup, so Koin must already be
     * started. The label is read once and kept for the life of the process.
     */
    private val onlinePaymentItemView =
        PaymentItemView(2 , applicationResource.getString(R.string.online))

    private val cashPaymentItemView =
        PaymentItemView(1 , applicationResource.getString(R.string.cash))

    fun getOnlinePaymentItemView() : PaymentItemView = onlinePaymentItemView

    /**
     * Keeps the query order and produces one Car for each entry.
     */
    fun List<CarsQuery.Collection>.toCarsList() : List<Car> {
        return map { it.toCar() }
    }

    fun VehicleItem.toCarFilterItemView() : CarFilterItemView {
        return CarFilterItemView(type.id, vehicleName)
    }

    fun CarFilterItem.toCarFilterItemView() : CarFilterItemView {
        return CarFilterItemView(id, title)
    }

    fun CarFilterModelItem.toCarFilterModelItemView() : CarFilterModelItemView {
        return CarFilterModelItemView(id, title, makeId = makeId)
    }

    fun CarFilterModelItemView.toCarFilterItemView() : CarFilterItemView {
        return CarFilterItemView(id, title)
    }

    fun ExtraServiceItem.toExtraServiceItemView() : ExtraServiceItemView {
        return ExtraServiceItemView(
            id = id,
            title = title,
            subTitle = subTitle,
            description = description
        )
    }

    fun SpecialExtraServiceItem.toSearchByServiceItemView(iconResId: Int? = null) : SearchByServiceItemView {
        // A null title becomes an empty string. iconResId is passed through as given, defaulting
        // to null.
        return SearchByServiceItemView(id, title ?: "", homepageIconUrl, iconResId)
    }

    fun AllyExtraServiceItem.toAllyExtraServiceItemView() : AllyExtraServiceItemView {
        return AllyExtraServiceItemView(
            parentId = parentId,
            allyId = allyId,
            title = title,
            subTitle = subTitle,
            description = description,
            price = getExtraServicePriceFormat(totalPrice),
            isRequired = isRequired
        )
    }

    fun BranchExtraServiceItem.toBranchExtraServiceItemView() : BranchExtraServiceItemView {
        return BranchExtraServiceItemView(
            parentId = parentId,
            branchId = branchId,
            title = title,
            subTitle = subTitle,
            description = description,
            price = getExtraServicePriceFormat(totalPrice),
            isRequired = isRequired
        )
    }

    // "Free" for a zero price, otherwise the price in SAR
    private fun getExtraServicePriceFormat(totalPrice: Double): String {
        // Exact equality: only a total of exactly zero shows the free label, and any nonzero
        // amount, however small, is shown as a price.
        return if (totalPrice == 0.0)
            applicationResource.getString(R.string.free)
        else
            applicationResource.getString(R.string.x_sar, totalPrice.removeTrailingZeros())
    }

    fun List<CarsOnMapQuery.Collection>.toCarsMapList() : List<CarMapView> {
        return map { it.toCarOnMapItemView() }
    }

    /**
     * Missing images become an empty list, and missing prices and delivery cost become 0.0.
     * Features and insurances stay null when absent. A missing car-to-user distance is shown as
     * "0" with the km label. A missing handover flag counts as false. Branch extraServiceItems and
     * specialExtraServiceItems are always empty here, and only the ally and branch lists are
     * filled.
     */
    fun CarsQuery.Collection.toCar() : Car {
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
            unlimitedFreePerDay = unlimitedFeePerDay,
            branch = Branch(
                branch.id,
                branch.name,
                rate = branch.allyCompany.rate?.toDouble() ?: 0.0,
                businessModel = branch.allyCompany.allyRate?.name,
                branchClass = branch.branchClass,
                isOpen = isBranchOpen(branch.branchState),
                area = branch.area.name,
                districtName = branch.districtName,
                extraServiceItems = emptyList(),
                specialExtraServiceItems = emptyList(),
                address = branch.address,
                deliverToAirport = branch.deliverToAirport,
                distance = applicationResource.getString(
                    R.string.label_km,
                    distanceBetweenCarUser?.toDouble()?.removeTrailingZeros() ?: "0"
                ),
                canDelivery = branch.canDelivery,
                canHandoverInOtherCity = branch.allyCompany.canHandoverInAntherCity ?: false,
                cheapestCarPrice = branch.cheapestCarPrice.toString(),
                areaFormatted = getAreaFormatted(branch.area.name, branch.districtName),
                allyExtraServiceItems = branch.allyCompany.allyExtraServicesForAlly?.mapNotNull { allyExtraService ->
                    allyExtraService.toAllyExtraServiceItem()
                },
                branchExtraServiceItems = branch.branchExtraServices?.mapNotNull { branchExtraService ->
                    branchExtraService.toBranchExtraServiceItem()
                }
            ),
        )
    }

    /**
     * Returns null when the ally entry has no extraService, so the mapNotNull in toCar drops it
     * instead of failing.
     */
    private fun CarsQuery.AllyExtraServicesForAlly.toAllyExtraServiceItem(): AllyExtraServiceItem? {
        return if (extraService != null)
            AllyExtraServiceItem(
                serviceId = extraService!!.id.toInt(),
                allyId = id.toInt(),
                image = extraService!!.iconUrl,
                title = extraService!!.title
            )
        else
            null
    }

    private fun CarsQuery.BranchExtraService.toBranchExtraServiceItem(): BranchExtraServiceItem? {
        // Both allyExtraService and its extraService must be present. A missing level gives null,
        // which the caller's mapNotNull skips.
        return if (allyExtraService?.extraService != null)
            BranchExtraServiceItem(
                serviceId = allyExtraService!!.extraService!!.id.toInt(),
                branchId = id.toInt(),
                title = allyExtraService!!.extraService!!.title,
                image = allyExtraService!!.extraService!!.iconUrl
            )
        else
            null
    }

    private fun isBranchOpen(branchState: String?): Boolean {
        // The match ignores case, so "OPEN" also counts as open. A null state never equals "open",
        // so it maps to closed.
        return branchState.equals("open", true)
    }

    fun CarsOnMapQuery.Collection.toCarOnMapItemView() : CarMapView {
        return CarMapView(
            id = id,
            carName = carMakeName + " " + carModelName,
            carImages = carImages,
            dailyPrice = dailyPrice,
            monthlyPrice = totalMonthPrice,
            year = year,
            areaFormatted = getAreaFormatted(branch),
        )
    }

    /**
     * With a district, both names go into the area_format string in the order area then district.
     * Without one, the area name alone is returned.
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
     * A null branch gives null. A branch without a district gives just its area name, which may
     * also be null.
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
     * Wraps one page of cars with its metadata, mapping every collection entry through toCar.
     */
    fun CarsQuery.Data.toCarsListData() : ListData<Car> {
        return ListData(
            metadata = cars.metadata.toListMetadata(),
            collection = cars.collection.toCarsList()
        )
    }
}
